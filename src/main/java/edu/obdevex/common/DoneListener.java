package edu.obdevex.common;

/**
 * Callback that ProgressHandler invokes once, when the sweep reaches a full circle.
 */
public interface DoneListener
{
  public void onDone();
}
