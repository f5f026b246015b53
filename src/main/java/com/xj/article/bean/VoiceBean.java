/*
 * Holds six independent string slots, named top one through top six, each written and read through
 * its own setter and getter with no checks or links between them. Fields and accessors appear in
 * alphabetical rather than numeric order, which does not affect behavior.
 */
package com.xj.article.bean;

public class VoiceBean {

    /**
     * Each slot reads null until set; setting one never fills or shifts another.
     */
    private String topFiveData;
    private String topFourData;
    private String topOneData;
    private String topSixData;
    private String topThreeData;
    private String topTwoData;

    public void setTopFiveData(String topFiveData) {
        this.topFiveData = topFiveData;
    }

    public String getTopFiveData() {
        return topFiveData;
    }

    public void setTopFourData(String topFourData) {
        this.topFourData = topFourData;
    }

    public String getTopFourData() {
        return topFourData;
    }

    public void setTopOneData(String topOneData) {
        this.topOneData = topOneData;
    }

    public String getTopOneData() {
        return topOneData;
    }

    public void setTopSixData(String topSixData) {
        this.topSixData = topSixData;
    }

    public String getTopSixData() {
        return topSixData;
    }

    public void setTopThreeData(String topThreeData) {
        this.topThreeData = topThreeData;
    }

    public String getTopThreeData() {
        return topThreeData;
    }

    public void setTopTwoData(String topTwoData) {
        this.topTwoData = topTwoData;
    }

    public String getTopTwoData() {
        return topTwoData;
    }

}
