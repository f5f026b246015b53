/*
 * Holds one guide action's values as nine mutable string fields, each with a getter and setter and
 * no checks. Unset fields read back as null, and no value is converted, so numeric-looking ones
 * stay text.
 */
package com.xj.article.bean;

public class OfficeDataGuideActions {

    /**
     * Stored as text; a caller needing a number must parse it and cope with null or non-numeric
     * input itself.
     */
    private String maxLength;
    private String actionType;
    private String enableFlag;
    /**
     * A plain string id; no guide object is held or looked up.
     */
    private String guideId;
    private String guideActionName;
    private String guideActionId;
    private String guideActionExample;
    private String guideActionCode;
    /**
     * A single string, not a list; any entries in it must be split by the caller.
     */
    private String guideActionList;

    public String getGuideActionId() {
        return guideActionId;
    }

    public void setGuideActionId(String guideActionId) {
        this.guideActionId = guideActionId;
    }

    public String getGuideActionName() {
        return guideActionName;
    }

    public void setGuideActionName(String guideActionName) {
        this.guideActionName = guideActionName;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getGuideId() {
        return guideId;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public String getGuideActionExample() {
        return guideActionExample;
    }

    public void setGuideActionExample(String guideActionExample) {
        this.guideActionExample = guideActionExample;
    }

    public String getGuideActionCode() {
        return guideActionCode;
    }

    public void setGuideActionCode(String guideActionCode) {
        this.guideActionCode = guideActionCode;
    }

    public String getGuideActionList() {
        return guideActionList;
    }

    public void setGuideActionList(String guideActionList) {
        this.guideActionList = guideActionList;
    }

}
