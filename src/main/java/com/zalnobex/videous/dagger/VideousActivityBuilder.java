/*
 * Bindless Dagger module that only pulls in CoreActivityBuilder's bindings.
 */
package com.zalnobex.videous.dagger;

import com.zalnobex.core.dagger.CoreActivityBuilder;

import dagger.Module;

@Module(includes = CoreActivityBuilder.class)
public abstract class VideousActivityBuilder {
}
