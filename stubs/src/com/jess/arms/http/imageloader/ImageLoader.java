// Stands in for MVPArms (com.jess.arms): the image loader the components inject (the app loads images with Glide itself).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
