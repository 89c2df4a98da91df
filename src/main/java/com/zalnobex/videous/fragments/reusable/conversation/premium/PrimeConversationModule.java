/*
 * Dagger module for the premium conversation screen, declaring no bindings.
 */
package com.zalnobex.videous.fragments.reusable.conversation.premium;

import dagger.Module;

@Module
public abstract class PrimeConversationModule {
}
