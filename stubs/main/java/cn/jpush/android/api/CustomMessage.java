/*
 * Stand-in for the JPush SDK (a push service, not served by Maven Central): it reaches no push
 * server; a custom message handed to the app as the service would is passed on to the receiver.
 */
package cn.jpush.android.api;

/**
 * A custom message from the app's server: its text and the type the server gave it.
 */
public class CustomMessage {
    public String message;
    public String contentType;
}
