/*
 * Declares a Dagger module for the chat log that binds nothing.
 */
package com.zalnobex.videous.fragments.defaults.logs.chats;

@dagger.Module
public abstract class ChatModule {

}
