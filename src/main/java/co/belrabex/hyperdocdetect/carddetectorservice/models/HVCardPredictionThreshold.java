/*
 * Holds a minimum and maximum prediction score, defaulting to 0.8 and 1.0, with Lombok generating
 * accessors, equality and a no-argument constructor.
 */
package co.belrabex.hyperdocdetect.carddetectorservice.models;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HVCardPredictionThreshold {
    private float minPredictionScore=0.8f;
    private float maxPredictionScore=1.0f;
    public HVCardPredictionThreshold(float minPredictionScore, float maxPredictionScore) {
        this.minPredictionScore = minPredictionScore;
        this.maxPredictionScore = maxPredictionScore;
    }
}
