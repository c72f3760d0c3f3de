// Stands in for a Pangle video-player data source (build-scrambled name).
package com.bykv.vk.openvk.GG.GG.GG.wPM;

public class wPM {
}
