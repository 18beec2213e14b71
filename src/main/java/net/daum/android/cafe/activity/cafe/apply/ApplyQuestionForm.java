/*
 * Builds one answer view per application question inside an inflated container and reads the
 * answers back from those views. setQuestionData must run first: it fills the questions and
 * questionViews lists in the same order, and the other methods pair the two lists by index. Image
 * questions get the photo listeners at construction, so those listeners must be set before
 * setQuestionData. onPickImage sends a picked photo to the image view whose question id matches.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.daum.android.cafe.model.apply.ApplyQuestion;

import unnamed.ApplyQuestionImageView;
import unnamed.ApplyQuestionView;
import net.daum.android.cafe.util.UIUtil;
import unnamed.GalleryPhotoEventListener;
import net.daum.android.cafe.R;
import unnamed.PhotoPickListener;
import unnamed.RequestFormTextView;

public class ApplyQuestionForm extends LinearLayout {

	public LinearLayout container;
	public ArrayList<ApplyQuestion> questions;
	public ArrayList<ApplyQuestionView> questionViews;
	public boolean editable;
	public PhotoPickListener pickPhotoEventListener;
	public GalleryPhotoEventListener galleryPhotoEventListener = null;
	
	public ApplyQuestionForm(Context context) {
		super(context);
	}

	public ApplyQuestionForm(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor inflates the layout and looks up the container that
		// setQuestionData fills.
		LayoutInflater.from(context).inflate(R.layout.view_apply_question_form, this);
		container = (LinearLayout) findViewById(R.id.view_apply_question_form_layout);
	}

	/**
	 * Writes each view's current answer into the question at the same index and returns the same
	 * list, not a copy.
	 */
	public ArrayList<ApplyQuestion> getAnswerData() {
		int size = questionViews.size();
		for (int i = 0; i < size; ++i) {
			ApplyQuestion question = questions.get(i);
			ApplyQuestionView view = questionViews.get(i);
			question.setAnswer(view.getAnswer());
		}

		return questions;
	}

	/**
	 * Compares what each view shows with the answer stored in its question, so after getAnswerData
	 * copies answers in, this returns false until the user edits again.
	 */
	public boolean isModified() {
		if (questionViews == null || questionViews.isEmpty()) {
			return false;
		}
		int size = questionViews.size();
		for (int i = 0; i < size; ++i) {
			ApplyQuestionView questionView = questionViews.get(i);
			String questionData = questionView.getAnswer();
			String questionAnswer = questions.get(i).getAnswer();
			if (!questionData.equals(questionAnswer)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Every view must pass its own check; with no views at all this returns true.
	 */
	public boolean isValidate() {
		for (ApplyQuestionView view : questionViews) {
			if (!view.isValidate()) {
				return false;
			}
		}

		return true;
	}

	public void onPickImage(String image, int questionId) {
		// Every image child whose question id matches receives the image, not just the first one.
		for (int i = 0; i < container.getChildCount(); ++i) {
			View view = container.getChildAt(i);
			if (view instanceof ApplyQuestionImageView) {
					ApplyQuestionImageView imageView = (ApplyQuestionImageView) view;
					if (imageView.getQuestionId() == questionId) {
						imageView.onPickImage(image);
					}
				}
			}
		}
	
	public void setGalleryPhotoEventListener(GalleryPhotoEventListener galleryPhotoEventListener){
		this.galleryPhotoEventListener = galleryPhotoEventListener;
	}
	public void setPickPhotoEventListener(PhotoPickListener listener) {
		pickPhotoEventListener = listener;
	}

	/**
	 * Rebuilds the form from scratch, dropping the old views, so it can be called again with new
	 * data.
	 */
	public void setQuestionData(ArrayList<ApplyQuestion> questions, boolean isEditable) {
		this.questions = questions;
		editable = isEditable;

		container.removeAllViews();
		questionViews = new ArrayList<ApplyQuestionView>();
		int size = questions.size();
		for (int i = 0; i < size; ++i) {
			ApplyQuestion question = questions.get(i);
			ApplyQuestionView view;
			if (question.getType() == ApplyQuestion.QuestionType.text) {
				view = new RequestFormTextView(getContext());
			} else {
				view = new ApplyQuestionImageView(getContext(), pickPhotoEventListener,galleryPhotoEventListener);
			}

			view.setQuestion(question, editable);
			// Spacing is 15dp after text questions and 33dp after image questions, 25dp for all
			// when read-only, and 0 after the last. For example, editable text, image, text gives
			// 15, 33, 0.
			int paddingBottom = UIUtil.dp2px(question.getType() == ApplyQuestion.QuestionType.text ? 15 : 33);
			
			if(!editable) {
				paddingBottom = UIUtil.dp2px(25);
			}
			// The last question gets no spacing below it
			if (i + 1 == size) {
				paddingBottom = 0;
			}
			view.getView().setPadding(0, 0, 0, paddingBottom);
			container.addView(view.getView());
			questionViews.add(view);
		}
	}

}
