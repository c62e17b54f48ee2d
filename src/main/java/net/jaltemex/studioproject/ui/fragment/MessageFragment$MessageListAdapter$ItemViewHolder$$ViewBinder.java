/*
 * Wires one message row's views into an ItemViewHolder. Five views are found by id and cast to
 * their field types; the sixth is kept as a plain View. bind must run before the holder's
 * bindPosition reads these fields, and unbind clears all six so the holder stops holding
 * references to the row.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.studioproject.R;

public class MessageFragment$MessageListAdapter$ItemViewHolder$$ViewBinder<T extends MessageFragment.MessageListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'cirPersonPhoto'");
    target.cirPersonPhoto = finder.castView(view, R.id.cir_person_photo, "field 'cirPersonPhoto'");
    view = finder.findRequiredView(source, R.id.tv_creator_first_name, "field 'tvCreatorFirstName'");
    target.tvCreatorFirstName = finder.castView(view, R.id.tv_creator_first_name, "field 'tvCreatorFirstName'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // topLine is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine = view;
  }

  @Override public void unbind(T target) {
    target.cirPersonPhoto = null;
    target.tvCreatorFirstName = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDate = null;
    target.topLine = null;
  }
}
