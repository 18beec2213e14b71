/*
 * Holds a form's description, its question list and its attached images. The constructor and
 * setters store the given lists by reference, so later changes a caller makes to those lists show
 * through here.
 */
package net.daum.android.cafe.model.apply;

import java.util.ArrayList;

public class ApplyForm {

    private String description;
    private ArrayList<ApplyQuestion> questions;
    private ArrayList<ApplyImage> images;

    public ApplyForm(String description, ArrayList<ApplyQuestion> questions, ArrayList<ApplyImage> images) {
        this.description = description;
        this.questions = questions;
        this.images = images;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ApplyImage> getImages() {
        return images;
    }

    public ArrayList<ApplyQuestion> getQuestions() {
        return questions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(ArrayList<ApplyImage> images) {
        this.images = images;
    }

    public void setQuestions(ArrayList<ApplyQuestion> questions) {
        this.questions = questions;
    }

}
