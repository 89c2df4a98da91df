/*
 * A Dagger module for the live preview screen that contributes no bindings.
 */
package com.zalnobex.videous.activities.livePreview;

import dagger.Module;

@Module
public abstract class LivePreviewModule {
}
