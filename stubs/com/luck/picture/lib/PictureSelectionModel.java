// Stand-in for PictureSelector 2.x PictureSelectionModel (com.luck.picture.lib): the picker's options.
// Crop and compression options are accepted but the stand-in returns the handed file unchanged.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    /**
     * The engine is dropped, unlike the library, which draws its picker thumbnails with it.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public PictureSelectionModel cropCompressQuality(int quality) { return this; }

    public PictureSelectionModel imageFormat(String suffix) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel compress(boolean compress) { return this; }

    public PictureSelectionModel synOrAsy(boolean sync) { return this; }

    public PictureSelectionModel compressSavePath(String path) { return this; }

    /**
     * The list is ignored, unlike the library, which shows these items as already checked.
     */
    public PictureSelectionModel selectionData(List<LocalMedia> selected) { return this; }

    public PictureSelectionModel isSingleDirectReturn(boolean direct) { return this; }

    public PictureSelectionModel cropImageWideHigh(int width, int height) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { return this; }

    public PictureSelectionModel isDragFrame(boolean drag) { return this; }

    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }

    public PictureSelectionModel isCamera(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    /** The caller's onActivityResult(requestCode, RESULT_OK | RESULT_CANCELED, data) follows on the main looper. */
    public void forResult(int requestCode) {
        // Instead of opening a picker screen, this answers from PictureSelector's handed paths: at
        // most 1 for the camera or SINGLE mode, otherwise up to maxSelectNum.
        boolean single = camera || selectionMode == PictureConfig.SINGLE;
        selector.deliver(requestCode, single ? 1 : maxSelectNum);
    }
}
