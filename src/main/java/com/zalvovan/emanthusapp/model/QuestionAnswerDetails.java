package com.zalvovan.emanthusapp.model;

import java.util.List;

/**
 * One question of a sub-category with its answer options and the user's current answer.
 */
public class QuestionAnswerDetails {
    private String questionId;
    private String question;
    private String questionType;
    /**
     * The parser always sets a list here, which is empty when the question has no answers array.
     */
    private List<AnswerDetails> answerDetailsList;
    /**
     * Starts at -1, so a question read from the server counts as unanswered. Any other value is an
     * index into answerDetailsList.
     */
    private int selectedPosition = -1;
    private String addedText;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /** One of checkbox, radio, select, text, input, textarea. */
    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public List<AnswerDetails> getAnswerDetailsList() {
        return answerDetailsList;
    }

    public void setAnswerDetailsList(List<AnswerDetails> answerDetailsList) {
        this.answerDetailsList = answerDetailsList;
    }

    /** The chosen option of a radio or select question; -1 when none is chosen. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /** The typed answer of a text, input or textarea question; null when none. */
    public String getAddedText() {
        return addedText;
    }

    public void setAddedText(String addedText) {
        this.addedText = addedText;
    }
}
