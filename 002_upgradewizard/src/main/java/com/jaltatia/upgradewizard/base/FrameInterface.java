/*
 * Two navigation calls a wizard page answers when the user moves forward or back.
 */
package com.jaltatia.upgradewizard.base;

public interface FrameInterface {
    public void GoNext();
    public void GoPrev();
}
