package edu.obdevex.common;

/**
 * Callback that ProgressHandler invokes on each progress tick.
 */
public interface DoneListener
{
  public void onDone();
}
