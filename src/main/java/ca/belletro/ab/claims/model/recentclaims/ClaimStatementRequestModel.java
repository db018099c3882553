/*
 * Carries a single statement number in a Serializable object; Gson writes the field under the JSON
 * key StatementNumber.
 */
package ca.belletro.ab.claims.model.recentclaims;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClaimStatementRequestModel implements Serializable {

	@SerializedName("StatementNumber")
	private String statementNumber;

	public ClaimStatementRequestModel(final String statementNumber) {
		super();
		this.statementNumber = statementNumber;
	}

	public String getStatementNumber() {
		return statementNumber;
	}

}
