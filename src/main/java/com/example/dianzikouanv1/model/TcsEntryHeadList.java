/*
 * A plain data holder for one record whose JSON keys match its field names, carrying codes, names,
 * dates, weights and status values. Each field is marked @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes it. CutModE and WarehoUseNo take
 * their JSON key from @SerializedName instead. Gson fills the fields by reflection without calling
 * the setters, while code elsewhere may call the setters directly; the getters and toString read
 * the same fields back. No method reads or changes another field, so there is no call order to
 * keep. Fields typed Object keep whatever Java type Gson built for the JSON value, whereas String
 * fields expect a scalar.
 */
package com.example.dianzikouanv1.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument constructor is the one Gson can use, and
 * every field starts as null until JSON or a setter fills it. Neither equals nor hashCode is
 * overridden, so two instances holding the same values are still unequal and hash by identity.
 */
public class TcsEntryHeadList implements Serializable {
    private static final long serialVersionUID = -4571618338071430092L;
    /**
     * 代理企业代码
     */
    @Expose
    private String AgentCode;
    /**
     * 代理企业名称
     */
    @Expose
    private String AgentName;
    /**
     * 批准证号
     */
    @Expose
    private Object ApprovalNo;
    /**
     * 提单号
     */
    @Expose
    private Object BillNo;
    /**
     * 消费使用单位代码
     */
    @Expose
    private String BusinessTradeCode;
    /**
     * 消费使用单位名称
     */
    @Expose
    private String BusinessTradeName;
    /**
     * 集装箱号
     */
    @Expose
    private Object CYNo;
    /**
     * CIQ转换标识
     */
    @Expose
    private Object CiqConvertFlag;
    /**
     * CIQ转换日期
     */
    @Expose
    private Object CiqConvertTime;
    /**
     * 客户端序号
     */
    @Expose
    private String ClientSeqNo;
    /**
     * 合同协议号
     */
    @Expose
    private Object ContractNo;
    /**
     * 当前用户ID
     */
    @Expose
    private Object CurrentUserId;
    /**
     * 海关代码
     */
    @Expose
    private Object CustomMaster;
    @Expose
    @SerializedName("CutMod e")
    private String CutModE;
    /**
     * 数据协同类型
     */
    @Expose
    private String DataCoopType;
    /**
     * 数据协同类型名称
     */
    @Expose
    private String DataCoopTypeName;
    /**
     * 数据状态
     */
    @Expose
    private Object DataState;
    /**
     * Held as String, so a JSON number such as 3 arrives as the text "3", while a JSON object or
     * array under this key makes the whole parse fail.
     */
    @Expose
    private String DecProperty;
    /**
     * Also a String, so it follows the same conversion rule as DecProperty. A missing key or an
     * explicit JSON null both leave it null.
     */
    @Expose
    private String DecPropertyName;
    /**
     * 最终目的地代码
     */
    @Expose
    private String DestinationCode;
    /**
     * 最终目的地名称
     */
    @Expose
    private Object DestinationCodeName;
    /**
     * 最终目的地代码名称
     */
    @Expose
    private Object DestinationCodeNameAndCode;
    /**
     * 抵运港名称
     */
    @Expose
    private Object DistinatePort;
    /**
     * 区域征免性质
     */
    @Expose
    private String EntTransType;
    /**
     * 区域征免性质名称
     */
    @Expose
    private String EntTransTypeName;
    /**
     * 通关类别
     */
    @Expose
    private String EntType;
    /**
     * 通关类别名称
     */
    @Expose
    private String EntTypeName;
    /**
     * 分运单
     */
    @Expose
    private Object EntrolNo;
    /**
     * 运杂费币制
     */
    @Expose
    private String ExtrasCurrency;
    /**
     * 运杂费标志
     */
    @Expose
    private Object ExtrasMark;
    /**
     * 运杂费标志名称
     */
    @Expose
    private Object ExtrasMarkName;
    /**
     * 运杂费率
     */
    @Expose
    private Object ExtrasRate;
    /**
     * 运费币制
     */
    @Expose
    private String FreightCurrency;
    /**
     * 运费标志
     */
    @Expose
    private Object FreightMark;
    /**
     * 运费标志名称
     */
    @Expose
    private String FreightMarkName;
    /**
     * 运费率
     */
    @Expose
    private Object FreightRate;
    /**
     * 来源系统ID
     */
    @Expose
    private String FromSystemId;
    /**
     * 国检类别
     */
    @Expose
    private Object GjBillType;
    /**
     * 国检类别名称
     */
    @Expose
    private String GjBillTypeName;
    /**
     * 国检编号
     */
    @Expose
    private String GjNo;
    /**
     * 毛重
     */
    @Expose
    private Object GrossWeight;
    /**
     * 报关单ID
     */
    @Expose
    private String HeadId;
    /**
     * 进出口日期
     */
    @Expose
    private Object IEDate;
    /**
     * 进出口标志
     */
    @Expose
    private String IEFlag;
    /**
     * 进出口标志名称
     */
    @Expose
    private String IEFlagName;
    /**
     * 进出口口岸
     */
    @Expose
    private Object IEPort;
    /**
     * 内销比例
     */
    @Expose
    private Object InRatio;
    /**
     * 录入时间
     */
    @Expose
    private String InputDate;
    /**
     * 录入人代码
     */
    @Expose
    private Object InputMan;
    /**
     * 保费币制
     */
    @Expose
    private String InsuranceCurrency;
    /**
     * 保费标志
     */
    @Expose
    private Object InsuranceMark;
    /**
     * 保费标志名称
     */
    @Expose
    private Object InsuranceMarkName;
    /**
     * 保费率
     */
    @Expose
    private Object InsuranceRate;
    /**
     * 许可证编号
     */
    @Expose
    private Object LicenseNo;
    /**
     * 运输工具ID
     */
    @Expose
    private Object MeansOfTransportId;
    /**
     * 运输方式
     */
    @Expose
    private String MeansOfTransportMode;
    /**
     * 运输工具名称
     */
    @Expose
    private Object MeansOfTransportName;
    /**
     * 修改时间
     */
    @Expose
    private Object ModifyDate;
    /**
     * 报文历史ID
     */
    @Expose
    private Object MsgHisId;
    /**
     * 净重
     */
    @Expose
    private Object NetWeight;
    /**
     * 无效状态列表
     */
    @Expose
    private Object NotTcsStatus;
    /**
     * 备注
     */
    @Expose
    private Object Note;
    /**
     * 外部系统的ID
     */
    @Expose
    private Object OutFromSystemId;
    /**
     * 货主单位代码
     */
    @Expose
    private String OwnerCode;
    /**
     * 货主单位名称
     */
    @Expose
    private String OwnerName;
    /**
     * 件数
     */
    @Expose
    private Object Packages;
    /**
     * 包装种类代码
     */
    @Expose
    private String PackingType;
    /**
     * 包装种类
     */
    @Expose
    private String PackingTypeName;
    /**
     * 页码
     */
    @Expose
    private Object PageIndex;
    /**
     * 页的大小
     */
    @Expose
    private Object PageSize;
    /**
     * 征免方式
     */
    @Expose
    private String PayMode;
    /**
     * 预录入编号
     */
    @Expose
    private Object PreEntNo;
    /**
     * 相关分运单
     */
    @Expose
    private Object RelativeEntrolNo;
    /**
     * 关联报关单
     */
    @Expose
    private Object RelativeEntryNo;
    /**
     * 内销比率
     */
    @Expose
    private Object SaleDomesticRatio;
    /**
     * 发送时间
     */
    @Expose
    private Object SendDate;
    /**
     * 状态列表
     */
    @Expose
    private Object StatusList;
    /**
     * 关税企业类别
     */
    @Expose
    private Object TaxCorporationType;
    /**
     * 报关单号
     */
    @Expose
    private String TcsDocNo;
    /**
     * 单据状态
     */
    @Expose
    private String TcsStatus;
    /**
     * 单据状态名称
     */
    @Expose
    private String TcsStatusName;
    @Expose
    private String TcsUserId;
    /**
     * 申报单位代码
     */
    @Expose
    private String TradeCode;
    /**
     * 申报单位名称
     */
    @Expose
    private String TradeName;
    /**
     * 启运国（地区）
     */
    @Expose
    private String TradeCountry;
    /**
     * 启运国（地区）名称
     */
    @Expose
    private String TradeCountryName;
    /**
     * A String field, so the value is stored as text even when the JSON carries a number. A
     * numeric 1 becomes "1" and is written back out as a JSON string, not a number.
     */
    @Expose
    private String TradeMode;
    /**
     * 贸易用户ID
     */
    @Expose
    private Object TradeUserId;
    /**
     * Unlike the two fields that follow, this one is typed String. That means its JSON value must
     * be a scalar, while the Object-typed neighbours also accept objects or arrays.
     */
    @Expose
    private String TransactionMode;
    /**
     * Typed Object, so Gson keeps the JSON shape as it was read. A string stays a String, a number
     * becomes a Double, an object becomes a Map and an array becomes a List.
     */
    @Expose
    private Object TransactionModeName;
    /**
     * Typed Object with the same rule as TransactionModeName. Callers must check the runtime type
     * before casting, since either a String or a Map can land here depending on the JSON.
     */
    @Expose
    private Object TransactionModeNameAndCode;
    /**
     * 运输日期
     */
    @Expose
    private Object TransportDate;
    /**
     * 场站编号
     */
    @Expose
    @SerializedName("Wareho useNo")
    private Object WarehoUseNo;

    /**
     * This field is separate from TcsStatus, because Gson matches keys by exact, case-sensitive
     * field name. JSON "tcs_status" fills only this field and "TcsStatus" fills only the other, so
     * a record can carry two different values, and neither setter touches the other field.
     */
    @Expose
    private String tcs_status;

    /**
     * Each getter returns the stored reference as it is, with no default. A key absent from the
     * JSON yields null here rather than an empty string.
     */
    public String getAgentCode() {
        return AgentCode;
    }

    public String getAgentName() {
        return AgentName;
    }

    public Object getApprovalNo() {
        return ApprovalNo;
    }

    public Object getBillNo() {
        return BillNo;
    }

    public String getBusinessTradeCode() {
        return BusinessTradeCode;
    }

    public String getBusinessTradeName() {
        return BusinessTradeName;
    }

    /**
     * Returns Object, so callers get whatever Gson or a setter stored, such as a String for a JSON
     * string, or a Double for a JSON number.
     */
    public Object getCYNo() {
        return CYNo;
    }

    public Object getCiqConvertFlag() {
        return CiqConvertFlag;
    }

    public Object getCiqConvertTime() {
        return CiqConvertTime;
    }

    public String getClientSeqNo() {
        return ClientSeqNo;
    }

    public Object getContractNo() {
        return ContractNo;
    }

    public Object getCurrentUserId() {
        return CurrentUserId;
    }

    public Object getCustomMaster() {
        return CustomMaster;
    }

    public String getCutModE() {
        return CutModE;
    }

    public String getDataCoopType() {
        return DataCoopType;
    }

    public String getDataCoopTypeName() {
        return DataCoopTypeName;
    }

    public Object getDataState() {
        return DataState;
    }

    public String getDecProperty() {
        return DecProperty;
    }

    public String getDecPropertyName() {
        return DecPropertyName;
    }

    public String getDestinationCode() {
        return DestinationCode;
    }

    public Object getDestinationCodeName() {
        return DestinationCodeName;
    }

    public Object getDestinationCodeNameAndCode() {
        return DestinationCodeNameAndCode;
    }

    public Object getDistinatePort() {
        return DistinatePort;
    }

    public String getEntTransType() {
        return EntTransType;
    }

    public String getEntTransTypeName() {
        return EntTransTypeName;
    }

    public String getEntType() {
        return EntType;
    }

    public String getEntTypeName() {
        return EntTypeName;
    }

    public Object getEntrolNo() {
        return EntrolNo;
    }

    public String getExtrasCurrency() {
        return ExtrasCurrency;
    }

    public Object getExtrasMark() {
        return ExtrasMark;
    }

    public Object getExtrasMarkName() {
        return ExtrasMarkName;
    }

    public Object getExtrasRate() {
        return ExtrasRate;
    }

    public String getFreightCurrency() {
        return FreightCurrency;
    }

    public Object getFreightMark() {
        return FreightMark;
    }

    public String getFreightMarkName() {
        return FreightMarkName;
    }

    public Object getFreightRate() {
        return FreightRate;
    }

    public String getFromSystemId() {
        return FromSystemId;
    }

    public Object getGjBillType() {
        return GjBillType;
    }

    public String getGjBillTypeName() {
        return GjBillTypeName;
    }

    public String getGjNo() {
        return GjNo;
    }

    /**
     * A JSON number here comes back as a Double, so 12.5 yields Double 12.5 and 12 yields Double
     * 12.0. Read it through ((Number) value).doubleValue() after a null check, because a JSON
     * string under this key would instead yield a String.
     */
    public Object getGrossWeight() {
        return GrossWeight;
    }

    public String getHeadId() {
        return HeadId;
    }

    public Object getIEDate() {
        return IEDate;
    }

    public String getIEFlag() {
        return IEFlag;
    }

    public String getIEFlagName() {
        return IEFlagName;
    }

    public Object getIEPort() {
        return IEPort;
    }

    public Object getInRatio() {
        return InRatio;
    }

    public String getInputDate() {
        return InputDate;
    }

    public Object getInputMan() {
        return InputMan;
    }

    public String getInsuranceCurrency() {
        return InsuranceCurrency;
    }

    public Object getInsuranceMark() {
        return InsuranceMark;
    }

    public Object getInsuranceMarkName() {
        return InsuranceMarkName;
    }

    public Object getInsuranceRate() {
        return InsuranceRate;
    }

    public Object getLicenseNo() {
        return LicenseNo;
    }

    public Object getMeansOfTransportId() {
        return MeansOfTransportId;
    }

    public String getMeansOfTransportMode() {
        return MeansOfTransportMode;
    }

    public Object getMeansOfTransportName() {
        return MeansOfTransportName;
    }

    public Object getModifyDate() {
        return ModifyDate;
    }

    public Object getMsgHisId() {
        return MsgHisId;
    }

    public Object getNetWeight() {
        return NetWeight;
    }

    public Object getNotTcsStatus() {
        return NotTcsStatus;
    }

    public Object getNote() {
        return Note;
    }

    public Object getOutFromSystemId() {
        return OutFromSystemId;
    }

    public String getOwnerCode() {
        return OwnerCode;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public Object getPackages() {
        return Packages;
    }

    public String getPackingType() {
        return PackingType;
    }

    public String getPackingTypeName() {
        return PackingTypeName;
    }

    /**
     * When filled from JSON, a page number of 1 becomes Double 1.0 under Gson's Object handling,
     * so casting the result to Integer throws ClassCastException. Converting through ((Number)
     * value).intValue() yields 1.
     */
    public Object getPageIndex() {
        return PageIndex;
    }

    public Object getPageSize() {
        return PageSize;
    }

    public String getPayMode() {
        return PayMode;
    }

    public Object getPreEntNo() {
        return PreEntNo;
    }

    public Object getRelativeEntrolNo() {
        return RelativeEntrolNo;
    }

    public Object getRelativeEntryNo() {
        return RelativeEntryNo;
    }

    public Object getSaleDomesticRatio() {
        return SaleDomesticRatio;
    }

    public Object getSendDate() {
        return SendDate;
    }

    /**
     * A JSON array under this key comes back as a List whose elements follow the same Object
     * rules, with numbers as Double and objects as Map. A JSON string stays a String, so the
     * runtime type depends entirely on the payload.
     */
    public Object getStatusList() {
        return StatusList;
    }

    public Object getTaxCorporationType() {
        return TaxCorporationType;
    }

    public String getTcsDocNo() {
        return TcsDocNo;
    }

    /**
     * Returns TcsStatus only. The value under the snake_case key is reached through getTcs_status,
     * and the two can differ for the same record.
     */
    public String getTcsStatus() {
        return TcsStatus;
    }

    public String getTcsStatusName() {
        return TcsStatusName;
    }

    public String getTcsUserId() {
        return TcsUserId;
    }

    /**
     * Reads the snake_case field, which Gson fills only from a JSON key spelled exactly
     * "tcs_status".
     */
    public String getTcs_status() {
        return tcs_status;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public String getTradeCountry() {
        return TradeCountry;
    }

    public String getTradeCountryName() {
        return TradeCountryName;
    }

    public String getTradeMode() {
        return TradeMode;
    }

    public String getTradeName() {
        return TradeName;
    }

    public Object getTradeUserId() {
        return TradeUserId;
    }

    public String getTransactionMode() {
        return TransactionMode;
    }

    public Object getTransactionModeName() {
        return TransactionModeName;
    }

    public Object getTransactionModeNameAndCode() {
        return TransactionModeNameAndCode;
    }

    public Object getTransportDate() {
        return TransportDate;
    }

    public Object getWarehoUseNo() {
        return WarehoUseNo;
    }

    /**
     * Setters assign without checking, so null or an empty string is stored as given. When Gson
     * later writes this object, a null field is left out of the JSON unless the Gson instance was
     * built with serializeNulls.
     */
    public void setAgentCode(String agentCode) {
        AgentCode = agentCode;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setApprovalNo(Object approvalNo) {
        ApprovalNo = approvalNo;
    }

    public void setBillNo(Object billNo) {
        BillNo = billNo;
    }

    public void setBusinessTradeCode(String businessTradeCode) {
        BusinessTradeCode = businessTradeCode;
    }

    public void setBusinessTradeName(String businessTradeName) {
        BusinessTradeName = businessTradeName;
    }

    /**
     * Accepts any Object and stores the reference it is given, so later changes to a mutable value
     * passed in, such as a List, show through this instance.
     */
    public void setCYNo(Object cYNo) {
        CYNo = cYNo;
    }

    public void setCiqConvertFlag(Object ciqConvertFlag) {
        CiqConvertFlag = ciqConvertFlag;
    }

    public void setCiqConvertTime(Object ciqConvertTime) {
        CiqConvertTime = ciqConvertTime;
    }

    public void setClientSeqNo(String clientSeqNo) {
        ClientSeqNo = clientSeqNo;
    }

    public void setContractNo(Object contractNo) {
        ContractNo = contractNo;
    }

    public void setCurrentUserId(Object currentUserId) {
        CurrentUserId = currentUserId;
    }

    public void setCustomMaster(Object customMaster) {
        CustomMaster = customMaster;
    }

    public void setCutModE(String cutModE) {
        CutModE = cutModE;
    }

    public void setDataCoopType(String dataCoopType) {
        DataCoopType = dataCoopType;
    }

    public void setDataCoopTypeName(String dataCoopTypeName) {
        DataCoopTypeName = dataCoopTypeName;
    }

    public void setDataState(Object dataState) {
        DataState = dataState;
    }

    public void setDecProperty(String decProperty) {
        DecProperty = decProperty;
    }

    public void setDecPropertyName(String decPropertyName) {
        DecPropertyName = decPropertyName;
    }

    public void setDestinationCode(String destinationCode) {
        DestinationCode = destinationCode;
    }

    public void setDestinationCodeName(Object destinationCodeName) {
        DestinationCodeName = destinationCodeName;
    }

    public void setDestinationCodeNameAndCode(Object destinationCodeNameAndCode) {
        DestinationCodeNameAndCode = destinationCodeNameAndCode;
    }

    public void setDistinatePort(Object distinatePort) {
        DistinatePort = distinatePort;
    }

    public void setEntTransType(String entTransType) {
        EntTransType = entTransType;
    }

    public void setEntTransTypeName(String entTransTypeName) {
        EntTransTypeName = entTransTypeName;
    }

    public void setEntType(String entType) {
        EntType = entType;
    }

    public void setEntTypeName(String entTypeName) {
        EntTypeName = entTypeName;
    }

    public void setEntrolNo(Object entrolNo) {
        EntrolNo = entrolNo;
    }

    public void setExtrasCurrency(String extrasCurrency) {
        ExtrasCurrency = extrasCurrency;
    }

    public void setExtrasMark(Object extrasMark) {
        ExtrasMark = extrasMark;
    }

    public void setExtrasMarkName(Object extrasMarkName) {
        ExtrasMarkName = extrasMarkName;
    }

    public void setExtrasRate(Object extrasRate) {
        ExtrasRate = extrasRate;
    }

    public void setFreightCurrency(String freightCurrency) {
        FreightCurrency = freightCurrency;
    }

    public void setFreightMark(Object freightMark) {
        FreightMark = freightMark;
    }

    public void setFreightMarkName(String freightMarkName) {
        FreightMarkName = freightMarkName;
    }

    public void setFreightRate(Object freightRate) {
        FreightRate = freightRate;
    }

    public void setFromSystemId(String fromSystemId) {
        FromSystemId = fromSystemId;
    }

    public void setGjBillType(Object gjBillType) {
        GjBillType = gjBillType;
    }

    public void setGjBillTypeName(String gjBillTypeName) {
        GjBillTypeName = gjBillTypeName;
    }

    public void setGjNo(String gjNo) {
        GjNo = gjNo;
    }

    public void setGrossWeight(Object grossWeight) {
        GrossWeight = grossWeight;
    }

    public void setHeadId(String headId) {
        HeadId = headId;
    }

    public void setIEDate(Object iEDate) {
        IEDate = iEDate;
    }

    public void setIEFlag(String iEFlag) {
        IEFlag = iEFlag;
    }

    public void setIEFlagName(String iEFlagName) {
        IEFlagName = iEFlagName;
    }

    public void setIEPort(Object iEPort) {
        IEPort = iEPort;
    }

    public void setInRatio(Object inRatio) {
        InRatio = inRatio;
    }

    public void setInputDate(String inputDate) {
        InputDate = inputDate;
    }

    public void setInputMan(Object inputMan) {
        InputMan = inputMan;
    }

    public void setInsuranceCurrency(String insuranceCurrency) {
        InsuranceCurrency = insuranceCurrency;
    }

    public void setInsuranceMark(Object insuranceMark) {
        InsuranceMark = insuranceMark;
    }

    public void setInsuranceMarkName(Object insuranceMarkName) {
        InsuranceMarkName = insuranceMarkName;
    }

    public void setInsuranceRate(Object insuranceRate) {
        InsuranceRate = insuranceRate;
    }

    public void setLicenseNo(Object licenseNo) {
        LicenseNo = licenseNo;
    }

    public void setMeansOfTransportId(Object meansOfTransportId) {
        MeansOfTransportId = meansOfTransportId;
    }

    public void setMeansOfTransportMode(String meansOfTransportMode) {
        MeansOfTransportMode = meansOfTransportMode;
    }

    public void setMeansOfTransportName(Object meansOfTransportName) {
        MeansOfTransportName = meansOfTransportName;
    }

    public void setModifyDate(Object modifyDate) {
        ModifyDate = modifyDate;
    }

    public void setMsgHisId(Object msgHisId) {
        MsgHisId = msgHisId;
    }

    public void setNetWeight(Object netWeight) {
        NetWeight = netWeight;
    }

    public void setNotTcsStatus(Object notTcsStatus) {
        NotTcsStatus = notTcsStatus;
    }

    public void setNote(Object note) {
        Note = note;
    }

    public void setOutFromSystemId(Object outFromSystemId) {
        OutFromSystemId = outFromSystemId;
    }

    public void setOwnerCode(String ownerCode) {
        OwnerCode = ownerCode;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setPackages(Object packages) {
        Packages = packages;
    }

    public void setPackingType(String packingType) {
        PackingType = packingType;
    }

    public void setPackingTypeName(String packingTypeName) {
        PackingTypeName = packingTypeName;
    }

    /**
     * Any Object is accepted, and Gson writes it using the value's runtime type. Setting Integer 1
     * serializes as 1, while a value that came from parsing, Double 1.0, serializes as 1.0, so the
     * output can differ depending on where the value came from.
     */
    public void setPageIndex(Object pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(Object pageSize) {
        PageSize = pageSize;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    public void setPreEntNo(Object preEntNo) {
        PreEntNo = preEntNo;
    }

    public void setRelativeEntrolNo(Object relativeEntrolNo) {
        RelativeEntrolNo = relativeEntrolNo;
    }

    public void setRelativeEntryNo(Object relativeEntryNo) {
        RelativeEntryNo = relativeEntryNo;
    }

    public void setSaleDomesticRatio(Object saleDomesticRatio) {
        SaleDomesticRatio = saleDomesticRatio;
    }

    public void setSendDate(Object sendDate) {
        SendDate = sendDate;
    }

    public void setStatusList(Object statusList) {
        StatusList = statusList;
    }

    public void setTaxCorporationType(Object taxCorporationType) {
        TaxCorporationType = taxCorporationType;
    }

    public void setTcsDocNo(String tcsDocNo) {
        TcsDocNo = tcsDocNo;
    }

    /**
     * Changes only TcsStatus. Code that expects the snake_case field to follow must call
     * setTcs_status as well, since nothing links the two.
     */
    public void setTcsStatus(String tcsStatus) {
        TcsStatus = tcsStatus;
    }

    public void setTcsStatusName(String tcsStatusName) {
        TcsStatusName = tcsStatusName;
    }

    public void setTcsUserId(String tcsUserId) {
        TcsUserId = tcsUserId;
    }

    /**
     * Uses this. because the parameter has the same name as the field; without it the assignment
     * would only set the parameter to itself.
     */
    public void setTcs_status(String tcs_status) {
        this.tcs_status = tcs_status;
    }

    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
    }

    public void setTradeCountry(String tradeCountry) {
        TradeCountry = tradeCountry;
    }

    public void setTradeCountryName(String tradeCountryName) {
        TradeCountryName = tradeCountryName;
    }

    public void setTradeMode(String tradeMode) {
        TradeMode = tradeMode;
    }

    public void setTradeName(String tradeName) {
        TradeName = tradeName;
    }

    public void setTradeUserId(Object tradeUserId) {
        TradeUserId = tradeUserId;
    }

    public void setTransactionMode(String transactionMode) {
        TransactionMode = transactionMode;
    }

    public void setTransactionModeName(Object transactionModeName) {
        TransactionModeName = transactionModeName;
    }

    public void setTransactionModeNameAndCode(Object transactionModeNameAndCode) {
        TransactionModeNameAndCode = transactionModeNameAndCode;
    }

    public void setTransportDate(Object transportDate) {
        TransportDate = transportDate;
    }

    public void setWarehoUseNo(Object warehoUseNo) {
        WarehoUseNo = warehoUseNo;
    }

    /**
     * Builds a one-line dump with plain string concatenation, so a null field prints as "null" and
     * an Object field prints through its own toString. A Map read from JSON shows as {key=value},
     * and a JSON number 2 shows as 2.0.
     */
    @Override
    public String toString() {
        // The fields are listed in a hand-kept order that starts with HeadId, GjNo and TcsDocNo
        // and ends with tcs_status, not in declaration order. A field added to the class is not
        // printed until it is appended here by hand.
        return "TcsEntryHeadList [HeadId=" + HeadId + ", GjNo=" + GjNo + ", TcsDocNo=" + TcsDocNo + ", TradeCode="
               + TradeCode + ", TradeName=" + TradeName + ", TcsUserId=" + TcsUserId + ", DataCoopType=" + DataCoopType
               + ", PreEntNo=" + PreEntNo + ", EntType=" + EntType + ", EntTransType=" + EntTransType + ", DecProperty="
               + DecProperty + ", TaxCorporationType=" + TaxCorporationType + ", DestinationCode=" + DestinationCode
               + ", WarehoUseNo=" + WarehoUseNo + ", CYNo=" + CYNo + ", ContractNo=" + ContractNo + ", EntrolNo="
               + EntrolNo + ", ApprovalNo=" + ApprovalNo + ", LicenseNo=" + LicenseNo + ", RelativeEntryNo="
               + RelativeEntryNo + ", RelativeEntrolNo=" + RelativeEntrolNo + ", MeansOfTransportName="
               + MeansOfTransportName + ", MeansOfTransportId=" + MeansOfTransportId + ", BillNo=" + BillNo
               + ", PackingType=" + PackingType + ", PackingTypeName=" + PackingTypeName + ", MeansOfTransportMode="
               + MeansOfTransportMode + ", TransactionMode=" + TransactionMode + ", TradeMode=" + TradeMode
               + ", CutModE=" + CutModE + ", IEFlag=" + IEFlag + ", Packages=" + Packages + ", NetWeight=" + NetWeight
               + ", GrossWeight=" + GrossWeight + ", FreightMark=" + FreightMark + ", FreightRate=" + FreightRate
               + ", FreightCurrency=" + FreightCurrency + ", InsuranceMark=" + InsuranceMark + ", InsuranceRate="
               + InsuranceRate + ", InsuranceCurrency=" + InsuranceCurrency + ", ExtrasMark=" + ExtrasMark
               + ", ExtrasRate=" + ExtrasRate + ", ExtrasCurrency=" + ExtrasCurrency + ", PayMode=" + PayMode
               + ", SaleDomesticRatio=" + SaleDomesticRatio + ", IEDate=" + IEDate + ", TransportDate=" + TransportDate
               + ", Note=" + Note + ", InputDate=" + InputDate + ", MsgHisId=" + MsgHisId + ", GjBillType="
               + GjBillType + ", IEPort=" + IEPort + ", DistinatePort=" + DistinatePort + ", AgentCode=" + AgentCode
               + ", AgentName=" + AgentName + ", CustomMaster=" + CustomMaster + ", OwnerCode=" + OwnerCode
               + ", OwnerName=" + OwnerName + ", TradeCountry=" + TradeCountry + ", InRatio=" + InRatio
               + ", FromSystemId=" + FromSystemId + ", BusinessTradeCode=" + BusinessTradeCode + ", BusinessTradeName="
               + BusinessTradeName + ", TcsStatusName=" + TcsStatusName + ", NotTcsStatus=" + NotTcsStatus
               + ", TransactionModeName=" + TransactionModeName + ", TransactionModeNameAndCode="
               + TransactionModeNameAndCode + ", IEFlagName=" + IEFlagName + ", DataCoopTypeName=" + DataCoopTypeName
               + ", EntTypeName=" + EntTypeName + ", EntTransTypeName=" + EntTransTypeName + ", DecPropertyName="
               + DecPropertyName + ", DestinationCodeName=" + DestinationCodeName + ", DestinationCodeNameAndCode="
               + DestinationCodeNameAndCode + ", CurrentUserId=" + CurrentUserId + ", FreightMarkName="
               + FreightMarkName + ", InsuranceMarkName=" + InsuranceMarkName + ", ExtrasMarkName=" + ExtrasMarkName
               + ", TradeCountryName=" + TradeCountryName + ", TcsStatus=" + TcsStatus + ", TradeUserId=" + TradeUserId
               + ", ModifyDate=" + ModifyDate + ", SendDate=" + SendDate + ", ClientSeqNo=" + ClientSeqNo
               + ", GjBillTypeName=" + GjBillTypeName + ", StatusList=" + StatusList + ", CiqConvertTime="
               + CiqConvertTime + ", CiqConvertFlag=" + CiqConvertFlag + ", InputMan=" + InputMan
               + ", OutFromSystemId=" + OutFromSystemId + ", PageIndex=" + PageIndex + ", PageSize=" + PageSize
               + ", DataState=" + DataState + ", tcs_status=" + tcs_status + "]";
    }
}
