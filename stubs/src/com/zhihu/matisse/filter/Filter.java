// Stand-in for com.zhihu.matisse.filter.Filter (Matisse, not on Maven Central).
package com.zhihu.matisse.filter;

/** A rule the picker applies to the items offered (the project's GifSizeFilter extends it). */
public abstract class Filter {
}
