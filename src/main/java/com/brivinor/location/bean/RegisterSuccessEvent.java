package com.brivinor.location.bean;

/**
 * EventBus event: an account was registered.
 */
public class RegisterSuccessEvent {
}
