/*
 * Stand-in for the Facebook SDK's HttpMethod (com.facebook), which no registry serves (see README).
 */
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
