package com.baidu.mobads.nativecpu;

/** Stand-in for Baidu's landing-page font sizes. */
public enum CpuLpFontSize {
    REGULAR
}
