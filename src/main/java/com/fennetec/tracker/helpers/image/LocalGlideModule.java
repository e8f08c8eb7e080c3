package com.fennetec.tracker.helpers.image;

import com.bumptech.glide.module.AppGlideModule;

/*
 * Minimal Glide module of the app; no method is overridden.
 */
public class LocalGlideModule extends AppGlideModule {

}
