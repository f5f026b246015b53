/*
 * name and content are read only through getters, while setStatus lets a list move the "1" mark
 * from one entry to another.
 */
package com.xj.article.bean;

/**
 * A guide template entry; status "1" marks the chosen one.
 */
public class OfficeDataGuides {

    private String templateName;
    private String templateContent;
    private String status;

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
