package com.zalvovan.emanthusapp.utils;

import com.zalvovan.emanthusapp.adapter.GalleryAdapter;
import com.zalvovan.emanthusapp.model.AnswerDetails;
import com.zalvovan.emanthusapp.model.BiddingProviderDetails;
import com.zalvovan.emanthusapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusapp.model.CategoryDetails;
import com.zalvovan.emanthusapp.model.InfoDetails;
import com.zalvovan.emanthusapp.model.ProviderProfile;
import com.zalvovan.emanthusapp.model.ProviderRating;
import com.zalvovan.emanthusapp.model.QuestionAnswerDetails;
import com.zalvovan.emanthusapp.model.RequestDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's JSON replies into models. Methods that may return null do so when the reply
 * is unparsable or not successful; the list parsers marked "never null" return an empty list then.
 */
public class ParseContent {
    /**
     * The parser keeps no other state, so one shared instance serves every caller.
     */
    private static ParseContent instance;

    private ParseContent() {
    }

    /**
     * synchronized, so two threads calling at once never create two instances.
     */
    public static synchronized ParseContent getInstance() {
        if (instance == null) {
            instance = new ParseContent();
        }
        return instance;
    }

    /**
     * The reply's object when "success" is true, otherwise null (also when unparsable).
     */
    private static JSONObject successful(String response) {
        // Checked first: a null string would throw NullPointerException, which the catch below
        // does not handle.
        if (response == null) return null;
        try {
            JSONObject object = new JSONObject(response);
            // A missing "success" counts as false. The text "true" also counts as true, since
            // optBoolean accepts it.
            return object.optBoolean("success") ? object : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The "data" array of a successful reply, or null.
     */
    private static JSONArray dataArray(String response) {
        JSONObject object = successful(response);
        // optJSONArray gives null when "data" is missing or is not an array. A successful reply
        // with an object there is therefore treated like a failure.
        return object == null ? null : object.optJSONArray("data");
    }

    /**
     * The "data" object of a successful reply, or null.
     */
    private static JSONObject dataObject(String response) {
        JSONObject object = successful(response);
        // Likewise null when "data" is missing or is not an object.
        return object == null ? null : object.optJSONObject("data");
    }

    /** Builds one model from one object of a JSON array. */
    private interface ItemReader<T> {
        T read(JSONObject item);
    }

    /**
     * The models read from each object of the array, skipping entries that are not objects; an
     * empty list when the array is null.
     */
    private static <T> ArrayList<T> readItems(JSONArray array, ItemReader<T> reader) {
        ArrayList<T> list = new ArrayList<>();
        // A null array simply ends the loop at once, giving an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            // Entries that are not objects, such as a number or null, are skipped rather than
            // failing the list. Later items then move up one position.
            JSONObject item = array.optJSONObject(i);
            if (item != null) list.add(reader.read(item));
        }
        return list;
    }

    /**
     * Categories from "data"[]{category_id, name, picture, description}; never null.
     */
    public List<CategoryDetails> parsingCategoryListResponse(String response) {
        return readItems(dataArray(response), item -> {
            CategoryDetails details = new CategoryDetails();
            details.setCategoryId(item.optString("category_id"));
            // uid mirrors the category id. Sub-categories put their own id there instead.
            details.setUid(details.getCategoryId());
            details.setCategory(item.optString("name"));
            details.setPictureUrl(item.optString("picture"));
            details.setDescription(item.optString("description"));
            return details;
        });
    }

    /**
     * Sub-categories from "data"[]{sub_category_id, category_id, name, picture, description};
     * never null.
     */
    public List<CategoryDetails> parsingSubCategoryListResponse(String response) {
        return readItems(dataArray(response), item -> {
            CategoryDetails details = new CategoryDetails();
            details.setSubCategoryId(item.optString("sub_category_id"));
            // uid is the sub-category's own id. category_id is kept to link it to its parent.
            details.setUid(details.getSubCategoryId());
            details.setCategoryId(item.optString("category_id"));
            // The sub-category's name goes into the same category field that categories use.
            details.setCategory(item.optString("name"));
            details.setPictureUrl(item.optString("picture"));
            details.setDescription(item.optString("description"));
            return details;
        });
    }

    /**
     * Past jobs from "data"[]{request_id, job_title, s_address, currency, total, provider_name,
     * request_date, provider_picture}; null when unparsable.
     */
    public List<RequestDetails> parsingHistoryResponse(String response) {
        JSONArray array = dataArray(response);
        // Checked before readItems, so an unparsable reply gives null while an empty "data" gives
        // an empty list. Callers can tell a failure from no jobs.
        if (array == null) return null;
        return readItems(array, item -> {
            RequestDetails details = new RequestDetails();
            details.setRequestId(item.optString("request_id"));
            details.setJobTitle(item.optString("job_title"));
            details.setProviderAddress(item.optString("s_address"));
            details.setCurrency(item.optString("currency"));
            details.setCharges(item.optString("total"));
            details.setProviderName(item.optString("provider_name"));
            details.setRequestedDate(item.optString("request_date"));
            details.setProviderPicture(item.optString("provider_picture"));
            return details;
        });
    }

    /**
     * Posted jobs; same shape as the confirmed ones. Null when unparsable.
     */
    public List<BiddingRequestDetails> parsingBiddingDetails(String response) {
        // The same parser serves posted, confirmed and ongoing jobs, so a field change affects all
        // three.
        return parseJobList(response);
    }

    /**
     * Confirmed or ongoing jobs; null when unparsable.
     */
    public List<BiddingRequestDetails> parsingBiddingConfirmedDetails(String response) {
        return parseJobList(response);
    }

    /**
     * Jobs from "data"[]{request_id, job_title, description, request_date, currency, price,
     * bid_count, provider_id, provider_name, provider_picture, provider_status}.
     */
    private List<BiddingRequestDetails> parseJobList(String response) {
        JSONArray array = dataArray(response);
        if (array == null) return null;
        return readItems(array, item -> {
            BiddingRequestDetails details = new BiddingRequestDetails();
            details.setRequestId(item.optString("request_id"));
            details.setJobTitle(item.optString("job_title"));
            details.setDescription(item.optString("description"));
            details.setRequestDate(item.optString("request_date"));
            details.setCurrency(item.optString("currency"));
            details.setPrice(item.optString("price"));
            details.setBidCount(item.optString("bid_count"));
            details.setProviderId(item.optString("provider_id"));
            details.setProviderName(item.optString("provider_name"));
            details.setProviderPicture(item.optString("provider_picture"));
            details.setProviderStatus(item.optString("provider_status"));
            return details;
        });
    }

    /**
     * Bids from "data"[]{provider_id, provider_name, provider_picture, service_type, bid_amount,
     * rating}; null when unparsable.
     */
    public ArrayList<ProviderRating> parsingProviderBidList(String response) {
        JSONArray array = dataArray(response);
        if (array == null) return null;
        return readItems(array, item -> {
            ProviderRating bid = new ProviderRating();
            bid.setProviderId(item.optString("provider_id"));
            bid.setProviderName(item.optString("provider_name"));
            bid.setProviderPicture(item.optString("provider_picture"));
            bid.setServiceType(item.optString("service_type"));
            bid.setBidAmount(item.optString("bid_amount"));
            // A missing rating reads as "0"; a JSON null would come through as the text "null".
            // Numbers become text, e.g. 4.5 gives "4.5".
            bid.setRating(item.optString("rating", "0"));
            return bid;
        });
    }

    /**
     * One request from "data"{...} (see the request_details reply); null when unparsable. The
     * provider name is null while no provider is assigned.
     */
    public BiddingProviderDetails parsingSingleRequestDetails(String response) {
        JSONObject data = dataObject(response);
        if (data == null) return null;
        BiddingProviderDetails details = new BiddingProviderDetails();
        details.setRequestId(data.optString("request_id"));
        details.setServiceType(data.optString("service_type"));
        details.setJobDesc(data.optString("description"));
        details.setRequestDate(data.optString("request_date"));
        // Read from "user_price", the same key the info dialog uses for the user price.
        details.setCharge(data.optString("user_price"));
        details.setBidAmount(data.optString("bid_amount"));
        details.setProviderId(data.optString("provider_id"));
        String providerName = data.optString("provider_name");
        // optString gives "" for a missing key. A missing or an empty name both become null, which
        // marks that no provider is assigned.
        details.setProviderName(providerName.isEmpty() ? null : providerName);
        details.setProviderPicture(data.optString("provider_picture"));
        // The key here is "provider_rating", not "rating" as in the bid list.
        details.setRating(data.optString("provider_rating", "0"));
        return details;
    }

    /**
     * The info dialog's fields from the same request_details reply; null when unparsable.
     */
    public InfoDetails parsingSingleInfoDetails(String response) {
        JSONObject data = dataObject(response);
        if (data == null) return null;
        InfoDetails info = new InfoDetails();
        info.setRequestId(data.optString("request_id"));
        info.setJobTitle(data.optString("job_title"));
        info.setJobDesc(data.optString("description"));
        info.setCategory(data.optString("category_name"));
        info.setSubCategory(data.optString("sub_category_name"));
        info.setRequestDate(data.optString("request_date"));
        info.setJobStart(data.optString("job_start"));
        info.setJobEnd(data.optString("job_end"));
        info.setJobType(data.optString("job_type"));
        // The key is "note", singular.
        info.setNotes(data.optString("note"));
        info.setPayVia(data.optString("payment_mode"));
        info.setPricePerHour(data.optString("price_per_hour"));
        info.setUserPrice(data.optString("user_price"));
        info.setAddress(data.optString("s_address"));
        info.setProvider_picture(data.optString("provider_picture"));
        return info;
    }

    /**
     * Questions from "data"[]{question_id, question, question_type, answers[]{answer_id, answer}};
     * null when unparsable.
     */
    public ArrayList<QuestionAnswerDetails> getQuestionAnswerDetails(String response) {
        JSONArray array = dataArray(response);
        if (array == null) return null;
        return readItems(array, item -> {
            QuestionAnswerDetails question = new QuestionAnswerDetails();
            question.setQuestionId(item.optString("question_id"));
            question.setQuestion(item.optString("question"));
            question.setQuestionType(item.optString("question_type"));
            // A missing "answers" array gives an empty list, never null.
            question.setAnswerDetailsList(readItems(item.optJSONArray("answers"), answerObject -> {
                AnswerDetails answer = new AnswerDetails();
                answer.setAnswerId(answerObject.optString("answer_id"));
                answer.setAnswer(answerObject.optString("answer"));
                // Each answer carries its question's text, so it can be used apart from the
                // question.
                answer.setQuestion(question.getQuestion());
                return answer;
            }));
            return question;
        });
    }

    /**
     * A provider from "data"{provider_id, name, email, mobile, about_me, picture, rating,
     * gallery[]{image_id, url}, ratings[]{user_name, user_picture, comment, rating}}; never null
     * (an empty profile when unparsable).
     */
    public ProviderProfile parseProviderProfile(String response) {
        ProviderProfile profile = new ProviderProfile();
        JSONObject data = dataObject(response);
        // Every field stays as a new ProviderProfile leaves it.
        if (data == null) return profile;
        profile.setProviderId(data.optString("provider_id"));
        profile.setName(data.optString("name"));
        profile.setEmailId(data.optString("email"));
        profile.setMobileNumber(data.optString("mobile"));
        profile.setAboutMe(data.optString("about_me"));
        profile.setPictureUrl(data.optString("picture"));
        profile.setRating(data.optString("rating", "0"));
        JSONArray gallery = data.optJSONArray("gallery");
        // Without a "gallery" array setImages is not called, so the profile keeps its default. An
        // empty array instead sets an empty list.
        if (gallery != null) {
            profile.setImages(readItems(gallery,
                    image -> new GalleryAdapter.GalleryImage(image.optString("url"), image.optString("image_id"))));
        }
        JSONArray ratings = data.optJSONArray("ratings");
        if (ratings != null) {
            profile.setProviderRatingList(readItems(ratings, item -> {
                ProviderRating rating = new ProviderRating();
                // Each review gets the provider's id, since the reviews in the reply carry no id.
                rating.setProviderId(profile.getProviderId());
                rating.setUserName(item.optString("user_name"));
                rating.setUserPicture(item.optString("user_picture"));
                rating.setComment(item.optString("comment"));
                rating.setRating(item.optString("rating", "0"));
                return rating;
            }));
        }
        return profile;
    }
}
