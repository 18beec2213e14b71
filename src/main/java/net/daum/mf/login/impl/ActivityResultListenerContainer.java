/*
 * Process-wide singleton holding a set of activity-result listeners. Callers register and
 * unregister listeners and read them back through an iterator.
 */
package net.daum.mf.login.impl;

import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Iterator;

public final class ActivityResultListenerContainer
{
  private static final ActivityResultListenerContainer _instance = new ActivityResultListenerContainer();
  /**
   * Because this is a HashSet, adding the same listener twice keeps one entry and iteration order
   * is unspecified.
   */
  private HashSet<PreferenceManager.OnActivityResultListener> _listeners = new HashSet();

  private ActivityResultListenerContainer()
  {
  }

  public static ActivityResultListenerContainer getInstance()
  {
    return _instance;
  }

  public Iterator<PreferenceManager.OnActivityResultListener> getListenerIterator()
  {
    // The iterator runs over the live set, so adding or removing listeners while iterating can
    // throw ConcurrentModificationException.
    return this._listeners.iterator();
  }

  public void addListener(PreferenceManager.OnActivityResultListener listener)
  {
    this._listeners.add(listener);
  }

  public void removeListener(PreferenceManager.OnActivityResultListener listener)
  {
    this._listeners.remove(listener);
  }
}
