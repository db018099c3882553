/*
 * Bean for one medical underwriting question: its text, id, display order, whether an answer is
 * required, whether it is disabled, and the answer given. Subclasses add detail lists to it.
 */
package ca.belletro.ab.profile.models.ipDependents;

public class DependantMedicalQandA {
	/**
	 * Boxed, so the answer can be null as well as true or false. The primitive answerRequired and
	 * disabled default to false.
	 */
	private Boolean answer;
	private boolean answerRequired;
	private String detailLabel;
	private boolean disabled;
	private int displayOrder;
	private Long hashId;
	private String id;
	private String text;

	
	public Boolean getAnswer() {
		return answer;
	}

	public String getDetailLabel() {
		return detailLabel;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public Long getHashId() {
		return hashId;
	}

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public boolean isAnswerRequired() {
		return answerRequired;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setAnswer(Boolean answer) {
		this.answer = answer;
	}

	public void setAnswerRequired(boolean answerRequired) {
		this.answerRequired = answerRequired;
	}

	public void setDetailLabel(String detailLabel) {
		this.detailLabel = detailLabel;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public void setHashId(Long hashId) {
		this.hashId = hashId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setText(String text) {
		this.text = text;
	}

}
