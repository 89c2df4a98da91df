/*
 * Dagger module for the friend conversation screen, declaring no bindings.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import dagger.Module;

@Module
public abstract class FriendConversationModule {
}
