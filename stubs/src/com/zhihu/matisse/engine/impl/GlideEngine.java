// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine (Matisse, not on Maven Central).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Empty here, unlike Matisse's, which loads thumbnails with Glide.
 */
public class GlideEngine implements ImageEngine {
}
