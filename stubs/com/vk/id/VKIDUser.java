package com.vk.id;

// Stands in for the sign-in SDK's signed-in user (the SDK is not served).
public class VKIDUser {
    public final String firstName;
    public final String lastName;

    public VKIDUser(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
