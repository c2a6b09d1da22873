// Stand-in for the old AdMob SDK's AdRequest: an empty request, as the stand-in AdView loads nothing.
package com.google.ads;

public class AdRequest {
}
