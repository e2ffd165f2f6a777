/*
 * Stand-in for the Facebook SDK's HttpMethod (com.facebook), a service that is not rebuilt here (see README).
 */
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
