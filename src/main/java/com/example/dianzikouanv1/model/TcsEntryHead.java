/*
 * Holds the header data of one customs document as a flat bean that Gson turns to and from JSON,
 * with no logic beyond plain accessors and toString. Every field carries @Expose, so it survives a
 * Gson instance built with excludeFieldsWithoutExposeAnnotation, and it does so in both directions
 * because no serialize or deserialize flag is turned off. No field has @SerializedName, so each
 * JSON key is the field name exactly as spelled, capital first letter included. Fields declared
 * Object keep whatever JSON value type arrives, so callers must check types before use. Nothing
 * validates values, and any mix of nulls is a legal state.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

/**
 * 电子口岸单据信息
 */
public class TcsEntryHead {
    /**
     * Gson matches this field to the JSON key HeadId case-sensitively unless a field naming policy
     * is set on the Gson instance. Renaming this or any other field here changes its wire key, and
     * the old key is then silently left unread.
     */
    @Expose
    private String HeadId;//单据号（主要使用TcsDocNo和TcsUserId）

    @Expose
    private String GjNo;//核注清单编号

    /**
     * Together with TcsUserId this is the identifier pair that the HeadId comment points to. Both
     * are plain strings with no format check, so an empty value is stored as given.
     */
    @Expose
    private String TcsDocNo;//单据编号(海关编号)

    @Expose
    private String TradeCode;//申报单位代码

    @Expose
    private String TradeName;//申报单位名称

    /**
     * Typed String, while CurrentUserId, which carries the same label, is typed Object. The class
     * does not keep the two in step, so a caller that needs both filled must set each one.
     */
    @Expose
    private String TcsUserId;//申报单位电子口岸员工号

    /**
     * The setter stores any string, so a value outside the codes listed here is kept and sent on
     * unchanged.
     */
    @Expose
    private String DataCoopType;//数据交换方式（1-底账拟建(上传)海关,2-企业委托报送(上传)海关）

    @Expose
    private String PreEntNo;//账册名称

    @Expose
    private String EntType;//手(账)册类型1,2

    @Expose
    private String EntTransType;//核注领料出为2,领料进为1

    @Expose
    private String DecProperty;//报关企业性质4

    @Expose
    private String TaxCorporationType;//不用管

    @Expose
    private String DestinationCode;//保税仓库

    @Expose
    private String WarehouseNo;//监管场所或仓库名称

    @Expose
    private String CYNo;//车牌号（为空或不填写）

    /**
     * Declared Object rather than String. When Gson reads JSON into an Object field it picks a
     * String, Double, Boolean, List, Map or null from the token, so code reading this must test
     * the runtime type before casting.
     */
    @Expose
    private Object ContractNo;//合同协议号 5

    @Expose
    private String EntrolNo;//纸质手册号(填电子口岸已审核的手册号)

    @Expose
    private Object ApprovalNo;//许可证号

    @Expose
    private String LicenseNo;//不用管,不提供

    @Expose
    private String RelativeEntryNo;//来源账册名称，为保税仓库

    @Expose
    private String RelativeEntrolNo;//来源于海关系统账册的预核序号，不用管

    @Expose
    private String MeansOfTransportName;//运输工具名称

    @Expose
    private String MeansOfTransportId;//运输工具编号

    @Expose
    private String BillNo;//提运单号7

    @Expose
    private String PackingType;//包装种类编码 99-其他

    @Expose
    private String PackingTypeName;//包装种类名称

    @Expose
    private String MeansOfTransportMode;//运输方式 2

    @Expose
    private String TransactionMode;//成交方式（CIF,CFR,FOB等） 6

    @Expose
    private String TradeMode;//贸易方式 3

    @Expose
    private String CutMode;//征免方式 4

    @Expose
    private String IEFlag;//“I”代表进口，"E"代表出口  为“E"

    /**
     * As an Object, a JSON number here becomes a Double under Gson's default reading. A count sent
     * as 12 therefore reads back as 12.0, prints as 12.0 in toString and is written back by Gson
     * as 12.0, so convert it before using it as an integer.
     */
    @Expose
    private Object Packages;//件数

    /**
     * Kept in the JSON form it arrived in: a weight sent as the string "1.5" stays a String, while
     * 1.5 sent as a number becomes a Double, and each is written back in that same form.
     */
    @Expose
    private Object NetWeight;//封底电子表格的中净重

    @Expose
    private Object GrossWeight;//封底电子表格的中毛重

    /**
     * This mark, rate and currency trio is mirrored by the insurance and extras trios below. All
     * nine are Object, so none is parsed or checked, and a rate of 0 and a missing rate stay
     * distinct as 0.0 and null.
     */
    @Expose
    private Object FreightMark;//运费标记  4

    @Expose
    private Object FreightRate;//运费数

    @Expose
    private Object FreightCurrency;//运费币制  3

    @Expose
    private Object InsuranceMark;//保费标记   4

    @Expose
    private Object InsuranceRate;//保费数

    @Expose
    private Object InsuranceCurrency;//保费币制 3

    @Expose
    private Object ExtrasMark;//杂费标记（不填写） 4

    @Expose
    private Object ExtrasRate;//杂费数

    @Expose
    private Object ExtrasCurrency;//杂费币制（不填写） 3

    @Expose
    private String PayMode;//征免性质 5

    /**
     * Carries the same label as InRatio, but the two are separate fields with separate keys.
     * Setting one leaves the other untouched, so both must be set when both keys are expected.
     */
    @Expose
    private Object SaleDomesticRatio;//内销比例

    /**
     * Held as Object rather than a date type, so a date arrives as whatever JSON value was sent,
     * usually unparsed text or null. InputDate, by contrast, is declared String, and no conversion
     * links the two.
     */
    @Expose
    private Object IEDate;//系统填写申报日期

    @Expose
    private Object TransportDate;//出关日期（放行日期）

    @Expose
    private Object Note;//备注

    @Expose
    private String InputDate;//录入日期

    @Expose
    private Object MsgHisId;//不用管

    @Expose
    private String GjBillType;//不用管

    @Expose
    private String IEPort;//进出口岸

    @Expose
    private String DistinatePort;//抵运口岸

    @Expose
    private String AgentCode;//不用管

    @Expose
    private String AgentName;//不用管

    @Expose
    private String CustomMaster;//不用管

    @Expose
    private String OwnerCode;//不用管

    @Expose
    private String OwnerName;//不用管

    @Expose
    private String TradeCountry;//不用管

    @Expose
    private Object InRatio;//内销比例

    /**
     * Nothing here assigns a default, so a freshly constructed object leaves this null until a
     * caller or Gson sets it.
     */
    @Expose
    private String FromSystemId;//清单来源系统号，1-官方直接导入,不要改

    @Expose
    private String BusinessTradeCode;//业务申报单位代码

    @Expose
    private String BusinessTradeName;//业务申报单位名称

    /**
     * Holds the status text as received. TcsStatus is a separate field, and this class never
     * derives one from the other.
     */
    @Expose
    private String TcsStatusName;//预录入状态

    @Expose
    private Object NotTcsStatus;//不用管

    @Expose
    private String TransactionModeName;//不用管

    @Expose
    private String TransactionModeNameAndCode;//不用管

    @Expose
    private String IEFlagName;//不用管

    @Expose
    private String DataCoopTypeName;//不用管

    @Expose
    private String EntTypeName;//不用管

    @Expose
    private String EntTransTypeName;//不用管

    @Expose
    private String DecPropertyName;//不用管

    @Expose
    private Object DestinationCodeName;//不用管

    @Expose
    private String DestinationCodeNameAndCode;//不用管

    /**
     * Declared Object although TcsUserId, with the same label, is a String. A user id sent as a
     * JSON number therefore lands here as a Double such as 1001.0, while the same number in
     * TcsUserId is read as the text 1001.
     */
    @Expose
    private Object CurrentUserId;//申报单位电子口岸员工号

    @Expose
    private Object FreightMarkName;//不用管

    @Expose
    private Object InsuranceMarkName;//不用管

    @Expose
    private Object ExtrasMarkName;//不用管

    @Expose
    private String TradeCountryName;//不用管

    @Expose
    private String TcsStatus;//不用管

    @Expose
    private String TradeUserId;//不用管

    @Expose
    private Object ModifyDate;//不用管

    @Expose
    private Object SendDate;//不用管

    /**
     * No code in this class generates or renews this value. A caller that saves the document must
     * supply a fresh one through setClientSeqNo before each save.
     */
    @Expose
    private String ClientSeqNo;//企业交易编号(每次保存就换一次)

    @Expose
    private String GjBillTypeName;//不用管

    @Expose
    private Object StatusList;//不用管

    @Expose
    private String CiqConvertTime;//不用管

    @Expose
    private String CiqConvertFlag;//不用管

    @Expose
    private Object InputMan;//不用管

    @Expose
    private Object OutFromSystemId;//不用管

    @Expose
    private String MeansOfTransportModeName;//不用管

    /**
     * PageIndex and PageSize are exposed like the rest, so they are written out with the document
     * whenever they are non-null. With a default Gson instance, null fields are left out of the
     * JSON entirely; only serializeNulls makes them appear as null.
     */
    @Expose
    private Object PageIndex;//不用管

    @Expose
    private Object PageSize;//不用管

    @Expose
    private Object DataState;//不用管

    @Expose
    private String TradeModeName;//不用管

    @Expose
    private String CustomMasterName;//不用管

    /**
     * When this no-argument constructor is present, Gson uses it to create the instance before
     * filling fields. Every field starts as null, and fields absent from the JSON stay null.
     */
    public TcsEntryHead() {
    }

    /**
     * The getters and setters below only read or assign their field, with no copying, defaults or
     * checks. Under JavaBeans naming this getter exposes a property called agentCode, while Gson
     * reads the field AgentCode directly, so a bean-based mapper would see different keys from the
     * ones Gson writes.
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

    public String getBillNo() {
        return BillNo;
    }

    public String getBusinessTradeCode() {
        return BusinessTradeCode;
    }

    public String getBusinessTradeName() {
        return BusinessTradeName;
    }

    /**
     * Since the part after get begins with two capitals, JavaBeans introspection keeps the
     * property name as CYNo instead of lowering its first letter, unlike agentCode above.
     */
    public String getCYNo() {
        return CYNo;
    }

    public String getCiqConvertFlag() {
        return CiqConvertFlag;
    }

    public String getCiqConvertTime() {
        return CiqConvertTime;
    }

    public String getClientSeqNo() {
        return ClientSeqNo;
    }

    /**
     * Returns the stored Object as is, so callers get a String, Double or other type depending on
     * how the value was set or parsed.
     */
    public Object getContractNo() {
        return ContractNo;
    }

    public Object getCurrentUserId() {
        return CurrentUserId;
    }

    public String getCustomMaster() {
        return CustomMaster;
    }

    public String getCustomMasterName() {
        return CustomMasterName;
    }

    public String getCutMode() {
        return CutMode;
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

    public String getDestinationCodeNameAndCode() {
        return DestinationCodeNameAndCode;
    }

    public String getDistinatePort() {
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

    public String getEntrolNo() {
        return EntrolNo;
    }

    public Object getExtrasCurrency() {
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

    public Object getFreightCurrency() {
        return FreightCurrency;
    }

    public Object getFreightMark() {
        return FreightMark;
    }

    public Object getFreightMarkName() {
        return FreightMarkName;
    }

    public Object getFreightRate() {
        return FreightRate;
    }

    public String getFromSystemId() {
        return FromSystemId;
    }

    public String getGjBillType() {
        return GjBillType;
    }

    public String getGjBillTypeName() {
        return GjBillTypeName;
    }

    public String getGjNo() {
        return GjNo;
    }

    public Object getGrossWeight() {
        return GrossWeight;
    }

    public String getHeadId() {
        return HeadId;
    }

    /**
     * As with getCYNo, the leading IE keeps this bean property named IEDate. The value is an
     * Object and is not parsed into a date.
     */
    public Object getIEDate() {
        return IEDate;
    }

    public String getIEFlag() {
        return IEFlag;
    }

    public String getIEFlagName() {
        return IEFlagName;
    }

    public String getIEPort() {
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

    public Object getInsuranceCurrency() {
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

    public String getLicenseNo() {
        return LicenseNo;
    }

    public String getMeansOfTransportId() {
        return MeansOfTransportId;
    }

    public String getMeansOfTransportMode() {
        return MeansOfTransportMode;
    }

    public String getMeansOfTransportModeName() {
        return MeansOfTransportModeName;
    }

    public String getMeansOfTransportName() {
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

    /**
     * After Gson parsing, a numeric count comes back here as a Double, so casting straight to
     * Integer throws ClassCastException. Reading it through Number.intValue gives 12 for a stored
     * 12.0.
     */
    public Object getPackages() {
        return Packages;
    }

    public String getPackingType() {
        return PackingType;
    }

    public String getPackingTypeName() {
        return PackingTypeName;
    }

    public Object getPageIndex() {
        return PageIndex;
    }

    public Object getPageSize() {
        return PageSize;
    }

    public String getPayMode() {
        return PayMode;
    }

    public String getPreEntNo() {
        return PreEntNo;
    }

    public String getRelativeEntrolNo() {
        return RelativeEntrolNo;
    }

    public String getRelativeEntryNo() {
        return RelativeEntryNo;
    }

    public Object getSaleDomesticRatio() {
        return SaleDomesticRatio;
    }

    public Object getSendDate() {
        return SendDate;
    }

    public Object getStatusList() {
        return StatusList;
    }

    public String getTaxCorporationType() {
        return TaxCorporationType;
    }

    public String getTcsDocNo() {
        return TcsDocNo;
    }

    public String getTcsStatus() {
        return TcsStatus;
    }

    public String getTcsStatusName() {
        return TcsStatusName;
    }

    public String getTcsUserId() {
        return TcsUserId;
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

    public String getTradeModeName() {
        return TradeModeName;
    }

    public String getTradeName() {
        return TradeName;
    }

    public String getTradeUserId() {
        return TradeUserId;
    }

    public String getTransactionMode() {
        return TransactionMode;
    }

    public String getTransactionModeName() {
        return TransactionModeName;
    }

    public String getTransactionModeNameAndCode() {
        return TransactionModeNameAndCode;
    }

    public Object getTransportDate() {
        return TransportDate;
    }

    public String getWarehouseNo() {
        return WarehouseNo;
    }

    public void setAgentCode(String agentCode) {
        AgentCode = agentCode;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setApprovalNo(Object approvalNo) {
        ApprovalNo = approvalNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public void setBusinessTradeCode(String businessTradeCode) {
        BusinessTradeCode = businessTradeCode;
    }

    public void setBusinessTradeName(String businessTradeName) {
        BusinessTradeName = businessTradeName;
    }

    /**
     * The parameter has the field's exact name and shadows it, so the this. qualifier is what
     * makes the assignment reach the field. Without it only the parameter would change, and the
     * field would stay null.
     */
    public void setCYNo(String CYNo) {
        this.CYNo = CYNo;
    }

    public void setCiqConvertFlag(String ciqConvertFlag) {
        CiqConvertFlag = ciqConvertFlag;
    }

    public void setCiqConvertTime(String ciqConvertTime) {
        CiqConvertTime = ciqConvertTime;
    }

    /**
     * Overwrites the previous sequence number and keeps no history. Passing null clears it, and a
     * default Gson instance will then omit the key.
     */
    public void setClientSeqNo(String clientSeqNo) {
        ClientSeqNo = clientSeqNo;
    }

    public void setContractNo(Object contractNo) {
        ContractNo = contractNo;
    }

    public void setCurrentUserId(Object currentUserId) {
        CurrentUserId = currentUserId;
    }

    public void setCustomMaster(String customMaster) {
        CustomMaster = customMaster;
    }

    public void setCustomMasterName(String customMasterName) {
        CustomMasterName = customMasterName;
    }

    public void setCutMode(String cutMode) {
        CutMode = cutMode;
    }

    /**
     * Stores any string without checking it against the listed codes.
     */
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

    public void setDestinationCodeNameAndCode(String destinationCodeNameAndCode) {
        DestinationCodeNameAndCode = destinationCodeNameAndCode;
    }

    public void setDistinatePort(String distinatePort) {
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

    public void setEntrolNo(String entrolNo) {
        EntrolNo = entrolNo;
    }

    public void setExtrasCurrency(Object extrasCurrency) {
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

    public void setFreightCurrency(Object freightCurrency) {
        FreightCurrency = freightCurrency;
    }

    public void setFreightMark(Object freightMark) {
        FreightMark = freightMark;
    }

    public void setFreightMarkName(Object freightMarkName) {
        FreightMarkName = freightMarkName;
    }

    public void setFreightRate(Object freightRate) {
        FreightRate = freightRate;
    }

    public void setFromSystemId(String fromSystemId) {
        FromSystemId = fromSystemId;
    }

    public void setGjBillType(String gjBillType) {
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

    /**
     * Same shadowing as in setCYNo: the parameter is named IEDate, so this. is required to assign
     * the field.
     */
    public void setIEDate(Object IEDate) {
        this.IEDate = IEDate;
    }

    /**
     * Any string is accepted, including null, which a default Gson instance then leaves out of the
     * JSON.
     */
    public void setIEFlag(String IEFlag) {
        this.IEFlag = IEFlag;
    }

    public void setIEFlagName(String IEFlagName) {
        this.IEFlagName = IEFlagName;
    }

    public void setIEPort(String IEPort) {
        this.IEPort = IEPort;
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

    public void setInsuranceCurrency(Object insuranceCurrency) {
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

    public void setLicenseNo(String licenseNo) {
        LicenseNo = licenseNo;
    }

    public void setMeansOfTransportId(String meansOfTransportId) {
        MeansOfTransportId = meansOfTransportId;
    }

    public void setMeansOfTransportMode(String meansOfTransportMode) {
        MeansOfTransportMode = meansOfTransportMode;
    }

    public void setMeansOfTransportModeName(String meansOfTransportModeName) {
        MeansOfTransportModeName = meansOfTransportModeName;
    }

    public void setMeansOfTransportName(String meansOfTransportName) {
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

    /**
     * Accepts any Object, so an Integer 3 and a String "3" are both stored. Gson writes the first
     * as the number 3 and the second as the text "3", which a receiver may treat differently.
     */
    public void setPackages(Object packages) {
        Packages = packages;
    }

    public void setPackingType(String packingType) {
        PackingType = packingType;
    }

    public void setPackingTypeName(String packingTypeName) {
        PackingTypeName = packingTypeName;
    }

    public void setPageIndex(Object pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(Object pageSize) {
        PageSize = pageSize;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    public void setPreEntNo(String preEntNo) {
        PreEntNo = preEntNo;
    }

    public void setRelativeEntrolNo(String relativeEntrolNo) {
        RelativeEntrolNo = relativeEntrolNo;
    }

    public void setRelativeEntryNo(String relativeEntryNo) {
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

    public void setTaxCorporationType(String taxCorporationType) {
        TaxCorporationType = taxCorporationType;
    }

    public void setTcsDocNo(String tcsDocNo) {
        TcsDocNo = tcsDocNo;
    }

    public void setTcsStatus(String tcsStatus) {
        TcsStatus = tcsStatus;
    }

    public void setTcsStatusName(String tcsStatusName) {
        TcsStatusName = tcsStatusName;
    }

    public void setTcsUserId(String tcsUserId) {
        TcsUserId = tcsUserId;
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

    public void setTradeModeName(String tradeModeName) {
        TradeModeName = tradeModeName;
    }

    public void setTradeName(String tradeName) {
        TradeName = tradeName;
    }

    public void setTradeUserId(String tradeUserId) {
        TradeUserId = tradeUserId;
    }

    public void setTransactionMode(String transactionMode) {
        TransactionMode = transactionMode;
    }

    public void setTransactionModeName(String transactionModeName) {
        TransactionModeName = transactionModeName;
    }

    public void setTransactionModeNameAndCode(String transactionModeNameAndCode) {
        TransactionModeNameAndCode = transactionModeNameAndCode;
    }

    public void setTransportDate(Object transportDate) {
        TransportDate = transportDate;
    }

    public void setWarehouseNo(String warehouseNo) {
        WarehouseNo = warehouseNo;
    }

    /**
     * Builds one long line by plain string concatenation. Null fields print as the word null, and
     * Object fields print through their own toString, so a Double shows as 12.0 and a Gson-parsed
     * map as {key=value}. The field list is written out by hand, so a new field appears here only
     * if it is added to this expression.
     */
    @Override
    public String toString() {
        // Fields follow declaration order except that MeansOfTransportModeName comes after
        // TradeModeName near the end. Every field's current value is included, nulls and all.
        return "TcsEntryHead [HeadId=" + HeadId + ", GjNo=" + GjNo + ", TcsDocNo=" + TcsDocNo + ", TradeCode="
                + TradeCode + ", TradeName=" + TradeName + ", TcsUserId=" + TcsUserId + ", DataCoopType=" + DataCoopType
                + ", PreEntNo=" + PreEntNo + ", EntType=" + EntType + ", EntTransType=" + EntTransType
                + ", DecProperty=" + DecProperty + ", TaxCorporationType=" + TaxCorporationType + ", DestinationCode="
                + DestinationCode + ", WarehouseNo=" + WarehouseNo + ", CYNo=" + CYNo + ", ContractNo=" + ContractNo
                + ", EntrolNo=" + EntrolNo + ", ApprovalNo=" + ApprovalNo + ", LicenseNo=" + LicenseNo
                + ", RelativeEntryNo=" + RelativeEntryNo + ", RelativeEntrolNo=" + RelativeEntrolNo
                + ", MeansOfTransportName=" + MeansOfTransportName + ", MeansOfTransportId=" + MeansOfTransportId
                + ", BillNo=" + BillNo + ", PackingType=" + PackingType + ", PackingTypeName=" + PackingTypeName
                + ", MeansOfTransportMode=" + MeansOfTransportMode + ", TransactionMode=" + TransactionMode
                + ", TradeMode=" + TradeMode + ", CutMode=" + CutMode + ", IEFlag=" + IEFlag + ", Packages=" + Packages
                + ", NetWeight=" + NetWeight + ", GrossWeight=" + GrossWeight + ", FreightMark=" + FreightMark
                + ", FreightRate=" + FreightRate + ", FreightCurrency=" + FreightCurrency + ", InsuranceMark="
                + InsuranceMark + ", InsuranceRate=" + InsuranceRate + ", InsuranceCurrency=" + InsuranceCurrency
                + ", ExtrasMark=" + ExtrasMark + ", ExtrasRate=" + ExtrasRate + ", ExtrasCurrency=" + ExtrasCurrency
                + ", PayMode=" + PayMode + ", SaleDomesticRatio=" + SaleDomesticRatio + ", IEDate=" + IEDate
                + ", TransportDate=" + TransportDate + ", Note=" + Note + ", InputDate=" + InputDate + ", MsgHisId="
                + MsgHisId + ", GjBillType=" + GjBillType + ", IEPort=" + IEPort + ", DistinatePort=" + DistinatePort
                + ", AgentCode=" + AgentCode + ", AgentName=" + AgentName + ", CustomMaster=" + CustomMaster
                + ", OwnerCode=" + OwnerCode + ", OwnerName=" + OwnerName + ", TradeCountry=" + TradeCountry
                + ", InRatio=" + InRatio + ", FromSystemId=" + FromSystemId + ", BusinessTradeCode=" + BusinessTradeCode
                + ", BusinessTradeName=" + BusinessTradeName + ", TcsStatusName=" + TcsStatusName + ", NotTcsStatus="
                + NotTcsStatus + ", TransactionModeName=" + TransactionModeName + ", TransactionModeNameAndCode="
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
                + ", DataState=" + DataState + ", TradeModeName=" + TradeModeName + ", MeansOfTransportModeName="
                + MeansOfTransportModeName + ", CustomMasterName=" + CustomMasterName + "]";
    }
}
