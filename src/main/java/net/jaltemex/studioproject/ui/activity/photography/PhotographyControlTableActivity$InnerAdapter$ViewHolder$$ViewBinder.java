/*
 * Fills one order row holder's seventeen TextView fields and its FixedScrollView field from the
 * row's inflated view, and later releases them. The holder's constructor calls ButterKnife.bind
 * first, which runs bind here before anything else touches the fields. The holder's bindPosition
 * then writes order data into them, and unbind reverses every assignment.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class PhotographyControlTableActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.photography.PhotographyControlTableActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind, and each lookup is scoped to it. Because of
   * that, an id such as fixedScrollView resolves to the row's own view and not to the activity's
   * header view, which has the same id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    target.mTvReservePerson = finder.castView(view, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // arrears is the only id here without the tv_ prefix. In bindPosition this field receives the
    // order price and arrears text, while mTvPrice receives the package name and service level.
    view = finder.findRequiredView(source, R.id.arrears, "field 'mArrears'");
    target.mArrears = finder.castView(view, R.id.arrears, "field 'mArrears'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
    target.mTvDress = finder.castView(view, R.id.tv_dress, "field 'mTvDress'");
    view = finder.findRequiredView(source, R.id.tv_out_place, "field 'mTvOutPlace'");
    target.mTvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'mTvOutPlace'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    target.mTvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'mTvMakeupArtistAssistant'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    target.mTvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'mTvPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.tv_extra_photography_makeup_artist, "field 'mTvExtraPhotographyMakeupArtist'");
    target.mTvExtraPhotographyMakeupArtist = finder.castView(view, R.id.tv_extra_photography_makeup_artist, "field 'mTvExtraPhotographyMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_out_place_time, "field 'mTvOutPlaceTime'");
    target.mTvOutPlaceTime = finder.castView(view, R.id.tv_out_place_time, "field 'mTvOutPlaceTime'");
    view = finder.findRequiredView(source, R.id.tv_driver, "field 'mTvDriver'");
    target.mTvDriver = finder.castView(view, R.id.tv_driver, "field 'mTvDriver'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
    target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
    // The holder's constructor registers this field with the header's scroll listener right after
    // bind returns, so the field must be set by then.
    view = finder.findRequiredView(source, R.id.fixedScrollView, "field 'mFixedScrollView'");
    target.mFixedScrollView = finder.castView(view, R.id.fixedScrollView, "field 'mFixedScrollView'");
  }

  /**
   * Nulls the same eighteen fields that bind set. A holder whose bindPosition ran after this would
   * throw a NullPointerException on the first field it writes.
   */
  @Override public void unbind(T target) {
    target.mTvArrivedShopDate = null;
    target.mTvOrderNumber = null;
    target.mTvName = null;
    target.mTvReservePerson = null;
    target.mTvPrice = null;
    target.mArrears = null;
    target.mTvPhone = null;
    target.mTvDress = null;
    target.mTvOutPlace = null;
    target.mTvMakeupArtist = null;
    target.mTvMakeupArtistAssistant = null;
    target.mTvPhotography = null;
    target.mTvPhotographyAssistant = null;
    target.mTvExtraPhotographyMakeupArtist = null;
    target.mTvOutPlaceTime = null;
    target.mTvDriver = null;
    target.mTvMark = null;
    target.mFixedScrollView = null;
  }
}
