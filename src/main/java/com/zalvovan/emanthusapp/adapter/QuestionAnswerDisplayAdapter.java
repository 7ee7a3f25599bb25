/*
 * Shows a read-only list of question and answer pairs, one row per AnswerDetails, in a
 * RecyclerView. Rows are inflated from adapter_ques_answer_layout, and the holder caches the
 * question and answer text views so binding only sets their text.
 */
package com.zalvovan.emanthusapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.model.AnswerDetails;

import java.util.List;

public class QuestionAnswerDisplayAdapter extends RecyclerView.Adapter<QuestionAnswerDisplayAdapter.CustomHolder> {
    private final List<AnswerDetails> answerDetailsList;
    private final Context mContext;

    public QuestionAnswerDisplayAdapter(Context mContext, List<AnswerDetails> answerDetailsList) {
        this.mContext = mContext;
        this.answerDetailsList = answerDetailsList;

    }

    @NonNull
    @Override
    public CustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( mContext ).inflate( R.layout.adapter_ques_answer_layout, null );
        return new CustomHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull CustomHolder holder, int position) {
        // Each bind overwrites both texts, so a recycled row never keeps an earlier pair.
        final AnswerDetails answerDetails = answerDetailsList.get(position);
        holder.answer.setText(answerDetails.getAnswer());
        holder.question.setText(answerDetails.getQuestion());
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which is held by reference, so the caller's changes
        // show once the adapter is notified.
        return answerDetailsList.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        TextView question;
        TextView answer;

        public CustomHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.tv_questions);
            answer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
