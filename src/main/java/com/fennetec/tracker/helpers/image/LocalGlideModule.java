package com.fennetec.tracker.helpers.image;

import unnamed.GlideAppModule;

/*
 * Minimal Glide module of the app; no method is overridden.
 */
public class LocalGlideModule extends GlideAppModule {

}
