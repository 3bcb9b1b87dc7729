package com.garnevex.wbx.view;

public enum GridItemImageView$ImageType {
    /** Keeps the size its layout params give. */
    TypeFixProportion,
    /** As tall as it is wide. */
    TypeSquare
}
