// Stand-in for com.zhihu.matisse.SelectionCreator (Matisse, not on Maven Central).
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects the picker options. forResult hands the choice to the device's document picker for the
 * chosen mime types (the picker is a device here); the result comes back to the activity's
 * onActivityResult and is read with Matisse.obtainResult.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private boolean countable;
    private boolean showSingleMediaType;
    private int maxSelectable = 1;
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale = 0.5f;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private ImageEngine imageEngine;
    private int themeId;
    private boolean showPreview = true;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    /**
     * Matisse opens its own picker screen that applies every option above, but only the mime types
     * and whether maxSelectable exceeds 1 reach this intent. Countable, filters, capture, theme,
     * engine, preview, orientation, grid size and thumbnail scale have no effect here.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        boolean images = true, videos = true;
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
            images &= type.toString().startsWith("image/");
            videos &= type.toString().startsWith("video/");
        }
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.getActivity().startActivityForResult(intent, requestCode);
    }
}
