package com.garnevex.widget;

public enum DynamicImageView$ImageType {
    /** As tall as it is wide. */
    TypeSquare
}
