// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse, not on Maven Central).
package com.zhihu.matisse.engine;

/** Loads the picker's thumbnails; the document picker used here draws its own. */
public interface ImageEngine {
}
