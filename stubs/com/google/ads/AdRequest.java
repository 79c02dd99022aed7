/*
 * Stand-in for the ad service's AdRequest: an empty request.
 */
package com.google.ads;

public class AdRequest {
}
