/*
 * Fills the fifteen text fields of a single order row holder from its item view, one required
 * lookup and cast per id, with no listeners. unbind nulls the same fields. The holder's
 * constructor runs this binding once per inflated row, so every later bind of that holder reuses
 * these references.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class DigitalDivisionActivity$DigitalDivisionAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.digital.DigitalDivisionActivity.DigitalDivisionAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. If the row layout is missing one, binding throws with the quoted field
   * name instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field order here does not matter: each lookup is independent and writes only its own field.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'tvBride'");
    target.tvBride = finder.castView(view, R.id.tv_bride, "field 'tvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'tvGroom'");
    target.tvGroom = finder.castView(view, R.id.tv_groom, "field 'tvGroom'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage'");
    target.tvPackage = finder.castView(view, R.id.tv_package, "field 'tvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'tvPhotoDate'");
    target.tvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'tvPhotoDate'");
    view = finder.findRequiredView(source, R.id.extra_photo_date, "field 'extraPhotoDate'");
    target.extraPhotoDate = finder.castView(view, R.id.extra_photo_date, "field 'extraPhotoDate'");
    view = finder.findRequiredView(source, R.id.select_sample_date, "field 'selectSampleDate'");
    target.selectSampleDate = finder.castView(view, R.id.select_sample_date, "field 'selectSampleDate'");
    view = finder.findRequiredView(source, R.id.select_sample_time, "field 'selectSampleTime'");
    target.selectSampleTime = finder.castView(view, R.id.select_sample_time, "field 'selectSampleTime'");
    view = finder.findRequiredView(source, R.id.photo_number, "field 'photoNumber'");
    target.photoNumber = finder.castView(view, R.id.photo_number, "field 'photoNumber'");
    view = finder.findRequiredView(source, R.id.final_photo_number, "field 'finalPhotoNumber'");
    target.finalPhotoNumber = finder.castView(view, R.id.final_photo_number, "field 'finalPhotoNumber'");
    view = finder.findRequiredView(source, R.id.schedule_person, "field 'schedulePerson'");
    target.schedulePerson = finder.castView(view, R.id.schedule_person, "field 'schedulePerson'");
    // complete and mark get their click listeners from the holder's bindOnClick on every bind, not
    // here.
    view = finder.findRequiredView(source, R.id.complete, "field 'complete'");
    target.complete = finder.castView(view, R.id.complete, "field 'complete'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
  }

  /**
   * Nulls the fields in the same set that bind assigned, so the holder stops referencing the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvBride = null;
    target.tvGroom = null;
    target.tvPackage = null;
    target.tvPrice = null;
    target.tvPhotoDate = null;
    target.extraPhotoDate = null;
    target.selectSampleDate = null;
    target.selectSampleTime = null;
    target.photoNumber = null;
    target.finalPhotoNumber = null;
    target.schedulePerson = null;
    target.complete = null;
    target.mark = null;
  }
}
