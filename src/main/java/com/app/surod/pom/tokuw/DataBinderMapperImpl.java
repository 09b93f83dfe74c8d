package com.app.surod.pom.tokuw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CartoonItemBindingImpl;
import app.databinding.DownloadItemBindingImpl;
import app.databinding.DownloadsActivityBindingImpl;
import app.databinding.EpisodeItemBindingImpl;
import app.databinding.FavoriteItemBindingImpl;
import app.databinding.FragmentCartoonsBindingImpl;
import app.databinding.FragmentEpisodesBindingImpl;
import app.databinding.FragmentLatestBindingImpl;
import app.databinding.FragmentScheduleBindingImpl;
import app.databinding.ItemTitleThumbBindingImpl;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MovieItemBindingImpl;
import app.databinding.MovieListBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.PlaylistItemBindingImpl;
import app.databinding.PlaylistsActivityBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.VideoPlayerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.layout_recyclercartoon_item:
        return new CartoonItemBindingImpl(component, view);
      case R.layout.layout_recyclerdownload_item:
        return new DownloadItemBindingImpl(component, view);
      case R.layout.activity_downloads:
        return new DownloadsActivityBindingImpl(component, view);
      case R.layout.layout_message:
        return new MessageItemBindingImpl(component, view);
      case R.layout.activity_playlists:
        return new PlaylistsActivityBindingImpl(component, view);
      case R.layout.layout_video_player:
        return new VideoPlayerBindingImpl(component, view);
      case R.layout.fragment_cartoons:
        return new FragmentCartoonsBindingImpl(component, view);
      case R.layout.fragment_movie_list:
        return new MovieListBindingImpl(component, view);
      case R.layout.fragment_latest:
        return new FragmentLatestBindingImpl(component, view);
      case R.layout.fragment_episodes:
        return new FragmentEpisodesBindingImpl(component, view);
      case R.layout.fragment_schedule:
        return new FragmentScheduleBindingImpl(component, view);
      case R.layout.layout_latest_episode_item:
        return new EpisodeItemBindingImpl(component, view);
      case R.layout.layout_facebook_native_ad:
        return new NativeAdBindingImpl(component, view);
      case R.layout.layout_recyclerfavorite_item:
        return new FavoriteItemBindingImpl(component, view);
      case R.layout.layout_recyclermovie_item:
        return new MovieItemBindingImpl(component, view);
      case R.layout.layout_recyclerplaylist_item:
        return new PlaylistItemBindingImpl(component, view);
      case R.layout.layout_toolbar:
        return new ToolbarBindingImpl(component, view);
      case R.layout.layout_item_title_thumb:
        return new ItemTitleThumbBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/layout_recyclercartoon_item_0":
        return R.layout.layout_recyclercartoon_item;
      case "layout/layout_recyclerdownload_item_0":
        return R.layout.layout_recyclerdownload_item;
      case "layout/activity_downloads_0":
        return R.layout.activity_downloads;
      case "layout/layout_message_0":
        return R.layout.layout_message;
      case "layout/activity_playlists_0":
        return R.layout.activity_playlists;
      case "layout/layout_video_player_0":
        return R.layout.layout_video_player;
      case "layout/fragment_cartoons_0":
        return R.layout.fragment_cartoons;
      case "layout/fragment_movie_list_0":
        return R.layout.fragment_movie_list;
      case "layout/fragment_latest_0":
        return R.layout.fragment_latest;
      case "layout/fragment_episodes_0":
        return R.layout.fragment_episodes;
      case "layout/fragment_schedule_0":
        return R.layout.fragment_schedule;
      case "layout/layout_latest_episode_item_0":
        return R.layout.layout_latest_episode_item;
      case "layout/layout_facebook_native_ad_0":
        return R.layout.layout_facebook_native_ad;
      case "layout/layout_recyclerfavorite_item_0":
        return R.layout.layout_recyclerfavorite_item;
      case "layout/layout_recyclermovie_item_0":
        return R.layout.layout_recyclermovie_item;
      case "layout/layout_recyclerplaylist_item_0":
        return R.layout.layout_recyclerplaylist_item;
      case "layout/layout_toolbar_0":
        return R.layout.layout_toolbar;
      case "layout/layout_item_title_thumb_0":
        return R.layout.layout_item_title_thumb;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
