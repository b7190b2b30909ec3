/*
 * Holds one slider image address, set and read through its getter and setter.
 */
package com.selratro.chathpujapatna2022.m_UI;

public class SliderUtils {
    private String sliderImageUrl;

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public void setSliderImageUrl(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }
}
