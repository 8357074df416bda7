// Stand-in for the ad SDK's request; it asks for nothing.
package com.google.ads;

public class AdRequest {
}
