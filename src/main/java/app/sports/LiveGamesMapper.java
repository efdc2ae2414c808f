/*
 * Converts a live-games response DTO into its presentation VO, copying success, lastUpdated and
 * count unchanged and mapping each game in order. For each game it copies team, venue, league and
 * link data. It then derives a display date, a clickable flag, a live flag, a score string and a
 * status label, falling back to empty strings or zeros where source values are null or
 * unparseable.
 */
package app.sports;

import kotlin.collections.CollectionsKt;

import br.com.drarafen.sports.data.dto.GameDTO;
import br.com.drarafen.sports.data.dto.LeagueDTO;
import br.com.drarafen.sports.data.dto.LiveGamesResponseDTO;
import br.com.drarafen.sports.data.dto.TeamDTO;
import br.com.drarafen.sports.presentation.model.GameVO;
import br.com.drarafen.sports.presentation.model.LeagueVO;
import br.com.drarafen.sports.presentation.model.LiveGamesResponseVO;
import br.com.drarafen.sports.presentation.model.StatusDisplayVO;
import br.com.drarafen.sports.presentation.model.TeamVO;

import java.time.temporal.TemporalAccessor;

import logging.AppLog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import dates.DateHelpers;

public final class LiveGamesMapper {
    /**
     * Throws through checkNotNullParameter when the response, a game, either team or the league is
     * null. count is copied from the DTO, not recomputed from the games list.
     */
    public static final LiveGamesResponseVO toLiveGamesResponseVO(final LiveGamesResponseDTO liveGamesResponseDTO) {
        Intrinsics.checkNotNullParameter(liveGamesResponseDTO, "<this>");
        boolean success = liveGamesResponseDTO.getSuccess();
        String lastUpdated = liveGamesResponseDTO.getLastUpdated();
        int count = liveGamesResponseDTO.getCount();
        Iterable<GameDTO> games = liveGamesResponseDTO.getGames();
        // Presizes the list to the size of games, or to 10 when games is not a Collection.
        final ArrayList<GameVO> gameVOs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
        for (GameDTO game : games) {
            Intrinsics.checkNotNullParameter(game, "<this>");
            long fixtureId = game.getFixtureId();
            String date = game.getDate();

            TeamDTO homeTeam = game.getHomeTeam();
            Intrinsics.checkNotNullParameter(homeTeam, "<this>");
            TeamVO homeTeamVO = new TeamVO(homeTeam.getName(), homeTeam.getLogo(), homeTeam.getCountry(), homeTeam.getGoals());

            TeamDTO awayTeam = game.getAwayTeam();
            Intrinsics.checkNotNullParameter(awayTeam, "<this>");
            TeamVO awayTeamVO = new TeamVO(awayTeam.getName(), awayTeam.getLogo(), awayTeam.getCountry(), awayTeam.getGoals());

            String venueName = game.getVenueName();

            LeagueDTO league = game.getLeague();
            Intrinsics.checkNotNullParameter(league, "<this>");
            String leagueName = league.getName();
            // A null league name or logo becomes an empty string; team fields are passed through
            // as they are.
            if (leagueName == null) {
                leagueName = "";
            }
            String leagueLogo = league.getLogo();
            if (leagueLogo == null) {
                leagueLogo = "";
            }
            LeagueVO leagueVO = new LeagueVO(leagueName, leagueLogo);

            String urlGames = game.getUrlGames();

            // Display date; falls back to an empty string when parsing fails
            String rawDate = game.getDate();
            String formattedDate;
            try {
                // Any Throwable from parsing or formatting is logged and yields an empty string,
                // so one bad date does not drop the game.
                TemporalAccessor parsedDate = DateHelpers.parser.parse(rawDate);
                formattedDate = DateHelpers.displayFormatter.format(parsedDate);
                if (formattedDate == null) {
                    formattedDate = "";
                }
            } catch (Throwable e) {
                AppLog.INSTANCE.error(e, "Failed to parse date: " + rawDate);
                formattedDate = "";
            }

            // Finished, suspended or cancelled games and games without a link are not clickable
            String gameUrl;
            boolean isClickable;
            // Example: status NS with a non-empty url is clickable; status FT, or status LIVE with
            // a null or empty url, is not. A null status is not in the list, so it is clickable
            // whenever a url is present.
            if (!CollectionsKt.listOf(new String[]{"FT", "SUSP", "CANC"}).contains(game.getStatus())
                    && (gameUrl = game.getUrlGames()) != null && gameUrl.length() != 0) {
                isClickable = true;
            } else {
                isClickable = false;
            }

            // Exact, case-sensitive match, so "live" or a null status gives false.
            boolean isLive = Intrinsics.areEqual(game.getStatus(), "LIVE");

            Integer homeGoals = game.getHomeTeam().getGoals();
            // Missing goals count as 0; for example, home 2 and away null give "2 - 0".
            int homeScore = homeGoals != null ? homeGoals.intValue() : 0;
            Integer awayGoals = game.getAwayTeam().getGoals();
            int awayScore = awayGoals != null ? awayGoals.intValue() : 0;
            String scoreDisplay = homeScore + " - " + awayScore;

            String gameStatus = game.getStatus();
            // A null status becomes an empty string so the switch below and the game's non-null
            // status do not throw.
            if (gameStatus == null) {
                gameStatus = "";
            }
            StatusDisplayVO statusDisplay;
            // Four codes map to fixed labels, and only LIVE sets the label's flag to true. Any
            // other code, such as SUSP or the empty string from a null status, is shown as the
            // code itself.
            switch (gameStatus) {
                case "LIVE":
                    statusDisplay = new StatusDisplayVO("AO VIVO", true);
                    break;
                case "NS":
                    statusDisplay = new StatusDisplayVO("AGENDADO", false);
                    break;
                case "HT":
                    statusDisplay = new StatusDisplayVO("INTERVALO", false);
                    break;
                case "FT":
                    statusDisplay = new StatusDisplayVO("FINALIZADO", false);
                    break;
                default:
                    statusDisplay = new StatusDisplayVO(gameStatus, false);
                    break;
            }

            // The VO receives the normalized status, never null, while date is the raw string and
            // formattedDate the derived one.
            final GameVO gameVO = new GameVO(
                    fixtureId,
                    date,
                    gameStatus,
                    homeTeamVO,
                    awayTeamVO,
                    venueName,
                    leagueVO,
                    urlGames,
                    formattedDate,
                    isClickable,
                    isLive,
                    scoreDisplay,
                    statusDisplay
            );

            gameVOs.add(gameVO);
        }
        return new LiveGamesResponseVO(success, lastUpdated, count, gameVOs);
    }
}
