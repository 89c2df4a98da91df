/*
 * Event class with no fields or methods; only its type tells receivers anything.
 */
package com.zalnobex.videous.events;

public class ServiceEvent {

}
