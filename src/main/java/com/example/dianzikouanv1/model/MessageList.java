/*
 * Holds one message entry bound by Gson from JSON. It has an id, a subject, a type code with its
 * display text, full and short content, and creation data, plus attachments, a status flag and
 * update fields typed Object. NewsList collects these entries in its MessageList field. Getters
 * and setters pass values straight through, and toString prints every field.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class MessageList {
    /**
     * Declared Object, so its runtime class follows the JSON value: a JSON array arrives as a
     * List, an object as a Map, and a null stays null.
     */
    @Expose
    private Object Attachments;
    @Expose
    private String Content;
    @Expose
    private String CreateBy;
    @Expose
    private String CreateDate;
    @Expose
    private String Id;
    /**
     * MessageType and MessageTypeText are stored separately, and nothing here keeps the text in
     * step with the type code.
     */
    @Expose
    private String MessageType;
    @Expose
    private String MessageTypeText;
    @Expose
    private Object OpStaFlag;
    /**
     * ShortContent is its own field and is not computed from Content, so the two can disagree.
     */
    @Expose
    private String ShortContent;
    @Expose
    private String Subject;
    @Expose
    private Object UpdateBy;
    @Expose
    private Object UpdateDate;

    public Object getAttachments() {
        return Attachments;
    }


    public String getContent() {
        return Content;
    }


    public String getCreateBy() {
        return CreateBy;
    }


    public String getCreateDate() {
        return CreateDate;
    }


    public String getId() {
        return Id;
    }


    public String getMessageType() {
        return MessageType;
    }


    public String getMessageTypeText() {
        return MessageTypeText;
    }


    public Object getOpStaFlag() {
        return OpStaFlag;
    }


    public String getShortContent() {
        return ShortContent;
    }


    public String getSubject() {
        return Subject;
    }


    public Object getUpdateBy() {
        return UpdateBy;
    }


    public Object getUpdateDate() {
        return UpdateDate;
    }


    public void setAttachments(Object attachments) {
        Attachments = attachments;
    }


    public void setContent(String content) {
        Content = content;
    }


    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }


    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }


    public void setId(String id) {
        Id = id;
    }


    public void setMessageType(String messageType) {
        MessageType = messageType;
    }


    public void setMessageTypeText(String messageTypeText) {
        MessageTypeText = messageTypeText;
    }


    public void setOpStaFlag(Object opStaFlag) {
        OpStaFlag = opStaFlag;
    }


    public void setShortContent(String shortContent) {
        ShortContent = shortContent;
    }


    public void setSubject(String subject) {
        Subject = subject;
    }


    public void setUpdateBy(Object updateBy) {
        UpdateBy = updateBy;
    }


    public void setUpdateDate(Object updateDate) {
        UpdateDate = updateDate;
    }

    /**
     * Includes the full Content as well as ShortContent, so a long message gives a long line. Null
     * fields appear as the text null.
     */
    @Override
    public String toString(){
        return "MessageList [Id=" + Id + ", Subject=" + Subject + ", MessageType="
                + MessageType + ", MessageTypeText=" + MessageTypeText + ", Content=" + Content
                + ", Attachments=" + Attachments + ", CreateDate=" + CreateDate + ", CreateBy=" + CreateBy
                + ", OpStaFlag=" + OpStaFlag + ", UpdateDate=" + UpdateDate + ", UpdateBy=" + UpdateBy
                + ", ShortContent=" + ShortContent + "]";
    }

}
