/*
 * Mutable holder for an application form: a description text, the question list and the image
 * list. Getters return the stored lists themselves rather than copies, so a caller that edits a
 * returned list changes this form.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import java.util.ArrayList;

import net.daum.android.cafe.model.apply.ApplyImage;
import net.daum.android.cafe.model.apply.ApplyQuestion;

public class ApplyForm {

    private String description;
    private ArrayList<ApplyQuestion> questions;
    private ArrayList<ApplyImage> images;

    /**
     * Stores the arguments as given, with no null checks, so any of them may be null.
     */
    public ApplyForm(String description, ArrayList<ApplyQuestion> questions, ArrayList<ApplyImage> images) {
        this.description = description;
        this.questions = questions;
        this.images = images;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<ApplyQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<ApplyQuestion> questions) {
        this.questions = questions;
    }

    public ArrayList<ApplyImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<ApplyImage> images) {
        this.images = images;
    }
}
