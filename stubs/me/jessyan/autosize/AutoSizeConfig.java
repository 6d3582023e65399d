// Stand-in for AndroidAutoSize's AutoSizeConfig: the design size that density scaling is based on.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    /**
     * Fixed defaults here; the library reads the design size from the manifest's meta-data.
     */
    int designWidthInDp = 360;
    int designHeightInDp = 640;
    boolean baseOnWidth = true;
    boolean excludeFontScale;
    boolean useDeviceSize;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int dp) {
        designWidthInDp = dp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int dp) {
        designHeightInDp = dp;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean use) {
        useDeviceSize = use;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean onWidth) {
        baseOnWidth = onWidth;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }
}
