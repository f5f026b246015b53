package com.xj.article.bean;

/**
 * One chat message {content, role}; as article reply data, result holds the text.
 */
public class DataArticleBean {

    private String content;
    private String role;
    private String result;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getResult() {
        return result;
    }
}
