// Stand-in for PictureSelector 2.x PictureConfig (com.luck.picture.lib): selection-mode constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
