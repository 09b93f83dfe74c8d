/*
 * Binding for the video player layout that exposes the player view, a full-screen button and a
 * progress bar; it holds no data variables, so its only job is to give callers direct references
 * to those three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ImageView fullScreenButton;

  public final ProgressBar progressBar;

  public final SimpleExoPlayerView playerView;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullScreenButton, ProgressBar progressBar, SimpleExoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenButton = fullScreenButton;
    this.progressBar = progressBar;
    this.playerView = playerView;
  }
}
