/*
 * Holds one chat message: head picture, sender name, text and an integer type. Equality uses only
 * type, sender name and content, so two messages that differ only in head picture compare equal.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

public class TCChatEntity {
    private String   headPic;
    private String   grpSendName;
    private String   content;
    private int      type;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * A null name reads as an empty string here, but equals and hashCode use the raw field, so a
     * message with a null name does not equal one with an empty name.
     */
    public String getSenderName() {
        return null == grpSendName ? "" : grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof TCChatEntity)) {
            return false;
        }
        TCChatEntity entity = (TCChatEntity) object;
        if (this.getType() != entity.getType()) {
            return false;
        }
        if (this.grpSendName != null ? !this.grpSendName.equals(entity.grpSendName) : entity.grpSendName != null) {
            return false;
        }
        if (this.getContent() != null ? !this.getContent().equals(entity.getContent()) : entity.getContent() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal messages always get equal
        // hash codes.
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }

}
