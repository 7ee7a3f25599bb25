package com.zalvovan.emanthusapp.model;

/**
 * One answer of a question: an option of a choice question, or the question/answer pair shown
 * on the answers screen.
 */
public class AnswerDetails {
    /**
     * Every field is null until set; nothing here checks the values.
     */
    private String answerId;
    private String answer;
    private String question;
    /**
     * Starts false, so a new option is unselected until setChecked(true).
     */
    private boolean checked;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
