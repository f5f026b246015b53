/*
 * Holds one record as plain mutable fields, with a getter and a setter for each and no logic
 * beyond storing and returning values. A single instance can carry category, catalog, article,
 * guide, plan, material, scene and video data at once, and which fields are filled depends only on
 * the caller. Unset fields stay null for objects and zero for numbers, except adTag, which starts
 * as an empty string. Nothing is validated, converted or synchronized, so numeric-looking text
 * stays text and concurrent writers need outside coordination.
 */
package com.xj.article.bean;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one yields an instance whose
 * fields all hold their defaults until setters run.
 */
public class OfficeDataBean {

    /**
     * Kept apart from guides further down; both hold OfficeDataGuides lists, and a list stored in
     * one is never returned by the other's getter.
     */
    private List<OfficeDataGuides> guideTemplateList;
    /**
     * cate_id and cate_name are separate fields from cateName: getCateName reads only cateName, so
     * a name set through setCate_name is not returned by it, and the reverse holds too.
     */
    private String cate_id;
    private String cate_name;
    private String cateName;
    private String docs;
    /**
     * Stored as text, so ordering by it needs parsing first; comparing the raw strings with
     * compareTo puts "10" before "9".
     */
    private String sortNum;
    /**
     * Primitive int, so it reads 0 until set and an unset id cannot be told apart from a real id
     * of 0; articleId, contentId and guideId are separate String ids.
     */
    private int id;
    private String catalogId;
    private String catalogName;
    private String bookId;
    private String author;
    private String title;
    private String content;
    private String articleId;
    /**
     * addTime and createTime are independent strings; no date format is parsed or checked, so any
     * ordering by time is up to the caller.
     */
    private String addTime;
    private String actionType;
    private String imageFile;
    /**
     * Kept as text and set independently; it is not derived from content, so the two can disagree.
     */
    private String contentCnt;
    private String createTime;
    /**
     * minLength, maxLength and defaultLength are all strings, and nothing here checks that they
     * parse as numbers or that the default lies between the other two.
     */
    private String minLength;
    private String guideActionExample;
    private String guideActionCode;
    private String guideActionId;
    /**
     * Primitive int defaulting to 0; any value, not just 0 or 1, can be stored.
     */
    private int required;

    /**
     * The only field with an initializer, so getAdTag returns an empty string rather than null on
     * a fresh instance.
     */
    private String adTag = "";

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public List<OfficeDataGuides> getGuideTemplateList() {
        // Returns the stored list object itself, not a copy, so changes made through the result
        // alter this bean; null if never set.
        return guideTemplateList;
    }

    public void setGuideTemplateList(List<OfficeDataGuides> guideTemplateList) {
        // Stores the caller's reference as given, so the caller and this bean share one list
        // afterward; null is accepted.
        this.guideTemplateList = guideTemplateList;
    }

    public String getMinLength() {
        return minLength;
    }

    public void setMinLength(String minLength) {
        this.minLength = minLength;
    }

    /**
     * Reads guideDesc, declared below the accessors; Java allows a method body to use a field
     * declared later in the class.
     */
    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getGuideIcon() {
        return guideIcon;
    }

    public void setGuideIcon(String guideIcon) {
        this.guideIcon = guideIcon;
    }

    private String guideDesc;
    private String guideIcon;
    private List<OfficeDataGuides> guides;
    private String playTime;
    /**
     * An int that reads 0 until set, while planType, planCount and planName are strings that read
     * null.
     */
    private int planId;

    private String guideActionName;
    /**
     * guideActionList and guideActions are single strings, not lists; any structure inside them
     * must be split or parsed by the caller.
     */
    private String guideActionList;
    private String guideTypeName;
    private String guideId;
    private String guideName;
    private String guideTypeIcon;
    private String guideTypeDesc;
    /**
     * Kept as text with no fixed set of allowed values enforced here.
     */
    private String enableFlag;
    private String maxLength;
    private String defaultLength;
    private String guideTypeId;
    private String gptTemplateContent;
    private String guideActions;
    private String planType;
    private String planCount;
    private String memberType;
    private String contentId;
    private String parentId;
    private String materialPreview;

    /**
     * scenesId and materialId are ints that read 0 when unset, while the names, abbreviation and
     * type beside them are strings that read null.
     */
    private int scenesId;
    private String scenesName;
    private String scenesAbbreviation;
    private int materialId;
    private String materialName;
    private String appCode;
    private String materialType;
    /**
     * A long, so sizes beyond the int range fit; negative values are not rejected.
     */
    private long materialSize;
    /**
     * Stored as given; nothing here computes it from any content or compares it with a file.
     */
    private String materialMd5;
    /**
     * filesAddress and fileAddress are two separate fields with their own accessors;
     * getFileAddress never falls back to filesAddress, nor the reverse.
     */
    private String filesAddress;
    private String fileAddress;
    /**
     * imageFilePath, filePath and imageFile further up are three unrelated strings; setting one
     * leaves the others untouched.
     */
    private String imageFilePath;
    private String filePath;
    private String materialDescription;
    private String materialContent;
    private String materialCover;
    /**
     * Kept as text; nothing in this class increments or updates it.
     */
    private String materialClickVolume;

    private String payBody;
    /**
     * Held as a raw string and never parsed into a URI object, so a malformed value is stored
     * without error.
     */
    private String uri;
    private String videoTime;//视频时长
    private String loveUser;//点赞总人数
    private String totalUser;//播放总人数
    /**
     * actualPrice and proposedPrice are both strings, so comparing or adding prices requires
     * parsing, and no number format is enforced.
     */
    private String actualPrice;//实际浏览价
    private String planName;//执计划名称
    private String proposedPrice;//建议浏览价
    private String planDescription;//计划说明
    /**
     * appId and videoType are ints that read 0 until set, so 0 also stands for unset.
     */
    private int appId;
    private int videoType;

    public List<OfficeDataGuides> getGuides() {
        return guides;
    }

    public void setGuides(List<OfficeDataGuides> guides) {
        // Same sharing rule as setGuideTemplateList: the list is stored by reference, and null is
        // accepted.
        this.guides = guides;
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

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getGuideActionList() {
        return guideActionList;
    }

    public void setGuideActionList(String guideActionList) {
        this.guideActionList = guideActionList;
    }

    public String getGuideTypeName() {
        return guideTypeName;
    }

    public void setGuideTypeName(String guideTypeName) {
        this.guideTypeName = guideTypeName;
    }

    public String getGuideId() {
        return guideId;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGuideTypeIcon() {
        return guideTypeIcon;
    }

    public void setGuideTypeIcon(String guideTypeIcon) {
        this.guideTypeIcon = guideTypeIcon;
    }

    public String getGuideTypeDesc() {
        return guideTypeDesc;
    }

    public void setGuideTypeDesc(String guideTypeDesc) {
        this.guideTypeDesc = guideTypeDesc;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getDefaultLength() {
        return defaultLength;
    }

    public void setDefaultLength(String defaultLength) {
        this.defaultLength = defaultLength;
    }

    public String getGuideTypeId() {
        return guideTypeId;
    }

    public void setGuideTypeId(String guideTypeId) {
        this.guideTypeId = guideTypeId;
    }

    public String getGptTemplateContent() {
        return gptTemplateContent;
    }

    public void setGptTemplateContent(String gptTemplateContent) {
        this.gptTemplateContent = gptTemplateContent;
    }

    public String getGuideActions() {
        return guideActions;
    }

    public void setGuideActions(String guideActions) {
        this.guideActions = guideActions;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getCateName() {
        return cateName;
    }

    /**
     * Writes only cateName; cate_name keeps whatever it held.
     */
    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContentCnt() {
        return contentCnt;
    }

    public void setContentCnt(String contentCnt) {
        this.contentCnt = contentCnt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getDocs() {
        return docs;
    }

    public void setDocs(String docs) {
        this.docs = docs;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getMaterialPreview() {
        return materialPreview;
    }

    public void setMaterialPreview(String materialPreview) {
        this.materialPreview = materialPreview;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getScenesId() {
        return scenesId;
    }

    public void setScenesId(int scenesId) {
        this.scenesId = scenesId;
    }

    public String getScenesName() {
        return scenesName;
    }

    public void setScenesName(String scenesName) {
        this.scenesName = scenesName;
    }

    public String getScenesAbbreviation() {
        return scenesAbbreviation;
    }

    public void setScenesAbbreviation(String scenesAbbreviation) {
        this.scenesAbbreviation = scenesAbbreviation;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public long getMaterialSize() {
        return materialSize;
    }

    /**
     * Accepts any long, including zero or negative sizes.
     */
    public void setMaterialSize(long materialSize) {
        this.materialSize = materialSize;
    }

    public String getMaterialMd5() {
        return materialMd5;
    }

    public void setMaterialMd5(String materialMd5) {
        this.materialMd5 = materialMd5;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public void setMaterialClickVolume(String materialClickVolume) {
        this.materialClickVolume = materialClickVolume;
    }

    public String getPayBody() {
        return payBody;
    }

    public void setPayBody(String payBody) {
        this.payBody = payBody;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getLoveUser() {
        return loveUser;
    }

    public void setLoveUser(String loveUser) {
        this.loveUser = loveUser;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    public void setFilesAddress(String filesAddress) {
        this.filesAddress = filesAddress;
    }

    public String getFilesAddress() {
        return filesAddress;
    }

    /**
     * No range check, so zero or negative ids are stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getProposedPrice() {
        return proposedPrice;
    }

    public void setProposedPrice(String proposedPrice) {
        this.proposedPrice = proposedPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    /**
     * Takes any string, including null or non-numeric text; nothing checks it against
     * proposedPrice.
     */
    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public String getAdTag() {
        return adTag;
    }

    /**
     * Accepts null, after which getAdTag returns null instead of the initial empty string.
     */
    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

}
